package renleRio.itRelaDeb.bindingScoPa.runms;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void theFirstRunIsCountedOnceAndTheVersionCodeRecorded() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        ConfigStore.init(activity, null);
        ConfigRecord first = ConfigStore.getConfig();
        assertEquals(String.valueOf(compileEvSubscript.getCurrentCode()), first.getLimit());
        assertEquals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100), first.getCount());

        ConfigStore.init(activity, null);
        assertNull("the first-run flag was consumed", ConfigStore.getConfig().getCount());
    }
}
