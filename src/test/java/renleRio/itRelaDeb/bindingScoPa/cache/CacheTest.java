package renleRio.itRelaDeb.bindingScoPa.cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    /**
     * A DefaultCache entry without a lifetime stays, while one with lifetime 0 is gone; in a
     * two-slot KeyValueCache, reading "1" makes it most recent, so adding "3" evicts "2" and the
     * size stays 2.
     */
    @Test
    public void entriesExpireAndTheLeastRecentlyUsedIsEvicted() throws Exception {
        DefaultCache.put("kept", "a");
        // Lifetime 0 expires at once, and the 5 ms sleep makes sure time has passed before the
        // read.
        DefaultCache.put("short", "b", 0);
        Thread.sleep(5);
        assertEquals("a", DefaultCache.get("kept"));
        assertEquals("gone", DefaultCache.getOrDefault("short", "gone"));

        KeyValueCache small = KeyValueCache.getInstance("small", 2);
        small.put("1", 1);
        small.put("2", 2);
        small.get("1");
        small.put("3", 3);
        assertNull(small.get("2"));
        assertEquals(Integer.valueOf(1), small.get("1"));
        assertEquals(2, small.size());
    }

    @Test
    public void cryptoReadsHexAndGivesNothingForAMissingAsset() {
        // "00ff7F" gives 0, -1 (0xff as a signed byte) and 127, so mixed-case hex is read.
        assertArrayEquals(new byte[]{0, -1, 127}, CacheCrypto.hexToBytes("00ff7F"));
        // An asset that isn't there yields an empty string rather than an exception.
        assertEquals("", CacheCrypto.decryptAsset(RuntimeEnvironment.getApplication(), "absent.txt"));
    }
}
