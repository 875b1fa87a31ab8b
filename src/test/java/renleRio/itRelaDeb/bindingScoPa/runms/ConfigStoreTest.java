package renleRio.itRelaDeb.bindingScoPa.runms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void theFirstLaunchIsCountedOnceAndTheVersionCodeRecorded() {
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        ConfigRecord first = ConfigStore.getConfig();
        assertEquals(String.valueOf(compileEvSubscript.getCurrentCode()), first.getLimit());
        assertEquals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100), first.getCount());

        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNull("the first-run flag was consumed", ConfigStore.getConfig().getCount());
    }
}
