/*
 * Treats the launched LauncherActivity as an AppSession and walks it through one full lifecycle in
 * a single test. Start-up must initialise the AppLovin SDK, attach the ad modules to this
 * activity, connect the Tenjin tracker and store a flag. Then pause and resume toggle the first ad
 * module's paused state, stop with an empty process list sets stopped and restartGuard, and
 * destroy stops a module that was made to run. The steps depend on the state each earlier
 * lifecycle call leaves, so they must stay in this order.
 */
package app.core.purchases;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import app.ads.loader.AdLoader;
import app.resources.StringDecoder;

import com.applovin.sdk.AppLovinSdk;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import renleRio.adStartup.scopeBitwise.magiPr;
import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.itRelaDeb.bindingScoPa.tenjin.TenjinTracker;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

/** The launched game activity is the session: its start-up reaches the ads and attribution, its lifecycle runs the session tasks. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void launchRunsTheStartUpAndTheLifecycleRunsTheSessionTasks() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // 3000 ms of looper time lets the delayed start-up work run before the start-up checks.
        idle(3000);
        AppSession session = controller.get();
        assertTrue("the ad SDK was initialised", AppLovinSdk.getInstance(session).isInitialized());
        assertSame("the ad modules are attached to the game activity", session, magiPr.currentActivity);
        AdLoader module = magiPr.modules.values().iterator().next();
        assertTrue("attribution connected", TenjinTracker.sdkInstance.calls.contains("connect"));
        String flag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90);
        // getBoolean with defaults false and true returns the same value only when the key has
        // been stored, whatever that stored value is.
        assertEquals("the log-folder check stored its flag", ConfigManager.getBoolean(flag, false), ConfigManager.getBoolean(flag, true));

        controller.pause();
        assertTrue(module.isPaused());
        controller.resume();
        // The resume restores the module through work posted to the main looper, so a short idle
        // comes before the check.
        idle(10);
        assertFalse("the session was restored", module.isPaused());

        // The activity manager reports no running processes, so the background check made on stop
        // runs against an empty list.
        shadowOf((ActivityManager) session.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        controller.pause().stop();
        idle(10);
        assertTrue(session.stopped);
        assertTrue("the background check ran", session.restartGuard);

        AdLoader.setReady(true);
        // The module is made to run with the loader marked ready, so that isRunning is true before
        // destroy and the last check can show that destroy stopped it.
        module.prepare(session);   // as a module the engine ranks runs
        assertTrue(module.isRunning());
        controller.destroy();
        idle(10);
        assertFalse("the session released the ad modules", module.isRunning());
    }

    static void idle(long millis) {
        // Advances the main looper clock by millis and runs every task that falls due within that
        // time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
