package renleRio.itRelaDeb.bindingScoPa.memmonitor;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.ConfigValues;
import renleRio.itRelaDeb.bindingScoPa.HostServices;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The memory monitor in the debug configuration, from the started app. */
@RunWith(RobolectricTestRunner.class)
public class MemoryMonitorTest {
    @Test
    public void debugConfigStartsTheMonitorWhichWritesItsLogUntilStopped() throws Exception {
        ConfigValues.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 31, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}));
        HostServices.name(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31), Context.ACTIVITY_SERVICE);
        ShadowEnvironment.setExternalStorageState(StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}));
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        LauncherActivity activity = controller.get();
        assertTrue(MemoryMonitor.debugMode);
        assertEquals(2, MemoryMonitor.getMemorySizes(activity).length);

        MemoryMonitor.writeLog(activity, "sample line\n");
        File[] logs = activity.getExternalFilesDir(null).listFiles();
        assertEquals(1, logs.length);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).startsWith("sample line\n"));

        controller.pause().stop().destroy();
        assertFalse(MemoryMonitor.isRunning());
    }
}
