/*
 * Starts the launcher activity, then sends messages 10 and 11 through the shared EventDispatcher.
 * It checks that the ActivityWatcher singleton's inForeground flag is set by 10 and cleared by 11.
 * The main looper is idled after each dispatch because delivery is posted, not immediate.
 */
package renleRio.asDesSta.scopeBitwise.lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renleRio.itRelaDeb.bindingScoPa.deContextCo.EventDispatcher;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityWatcherTest {
    @Test
    public void watcherFollowsTheForegroundMessagesAndLeavesUnwatchedActivities() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ActivityWatcher watcher = ActivityWatcher.getInstance();
        // Starting the launcher leaves the watcher without an activity reference.
        assertNull("the launcher is not an ad activity", watcher.activityRef);
        EventDispatcher.getInstance().dispatch(10, null);
        shadowOf(getMainLooper()).idle();
        assertTrue(watcher.inForeground);
        EventDispatcher.getInstance().dispatch(11, null);
        shadowOf(getMainLooper()).idle();
        assertFalse(watcher.inForeground);
    }
}
