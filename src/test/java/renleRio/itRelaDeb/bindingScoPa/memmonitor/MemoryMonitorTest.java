/*
 * Launches the app twice in the debug configuration, with a shadow activity manager that reports a
 * fixed PSS. Each launch polls the external files directory until the log holds the expected
 * sample line. The second launch also recreates the activity and counts the sampler threads still
 * alive. After each destroy the monitor must report that it is not running. The logs are then
 * deleted, so the next launch cannot pass on an earlier file.
 */
package renleRio.itRelaDeb.bindingScoPa.memmonitor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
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
@Config(shadows = MemoryMonitorTest.ShadowProcessMemory.class)
public class MemoryMonitorTest {

    /** Test helper: Robolectric's activity manager answers no process memory info (null); as a device does, this one answers it, a PSS of 3 GB. */
    @Implements(ActivityManager.class)
    public static class ShadowProcessMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            // dalvikPss is counted in kilobytes. 3 × 1024 × 1024 = 3,145,728 kB is 3 GB, which the
            // log is expected to show as 3.00GB.
            info.dalvikPss = 3 * 1024 * 1024;
            return new Debug.MemoryInfo[]{info};
        }
    }

    @Test
    public void debugConfigStartsTheSamplerWhoseLinesAreWrittenUntilStoppedAndOnTheNextLaunch() throws Exception {
        // Sets the config value before the loop, so both launches start in the configuration under
        // test.
        ConfigValues.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 31, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}));
        HostServices.name(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31), Context.ACTIVITY_SERVICE);
        // The sampler's lines are read from getExternalFilesDir, so the storage state is set
        // before either launch.
        ShadowEnvironment.setExternalStorageState(StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}));
        for (int launch = 1; launch <= 2; launch++) {
            ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
            shadowOf(getMainLooper()).idle();
            File logDir = controller.get().getExternalFilesDir(null);

            // Expected line: a tab, 3.00GB, a tab, a decoded token, then a newline.
            String sample = "\t3.00GB\t" + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}) + "\n";
            String log = "";
            // Polls at most 100 times with a 100 ms sleep each, about 10 seconds. It reads only
            // the first file listed and stops once that file contains the sample line.
            for (int i = 0; i < 100 && !log.contains(sample); i++) {
                Thread.sleep(100);
                File[] logs = logDir.listFiles();
                // An empty directory gives an empty string, so polling continues until a file
                // appears.
                log = logs.length == 0 ? "" : new String(Files.readAllBytes(logs[0].toPath()));
            }
            assertTrue("launch " + launch + ": " + log, log.contains(sample));
            if (launch == 2) {
                controller.recreate();   // the recreated activity samples; the earlier launches' threads end
                // Waits 1200 ms so threads from earlier activities have time to end before the
                // live samplers are counted.
                Thread.sleep(1200);
                int samplers = 0;
                // Counts live MemorySamplerThread instances among every thread in the JVM. Exactly
                // one is expected, the one owned by the recreated activity.
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    samplers += thread instanceof MemorySamplerThread && thread.isAlive() ? 1 : 0;
                }
                assertEquals(1, samplers);
            }

            controller.pause().stop().destroy();
            // Destroying the activity is expected to stop the monitor.
            assertFalse(MemoryMonitor.isRunning());
            // Deleting the logs keeps the next launch's poll from matching a line written by this
            // launch.
            for (File file : logDir.listFiles()) {
                file.delete();
            }
        }
    }
}
