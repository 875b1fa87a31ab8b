/*
 * Runs the launcher through a full lifecycle, then reads InstallRecordStore. The record is
 * expected to hold the current version code and a decoded install count. A second launch is
 * expected to find the install count cleared.
 */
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
public class InstallRecordStoreTest {

    @Test
    public void theFirstLaunchIsCountedOnceAndTheVersionCodeRecorded() {
        // Runs the full lifecycle so anything the app stores at start-up or on destroy is saved
        // before the record is read.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        InstallRecord first = InstallRecordStore.getRecord();
        // The stored version code is compared as a string with compileEvSubscript.getCurrentCode.
        assertEquals(String.valueOf(compileEvSubscript.getCurrentCode()), first.getLastVersionCode());
        assertEquals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100), first.getInstallCount());

        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNull("the first-run flag was consumed", InstallRecordStore.getRecord().getInstallCount());
    }
}
