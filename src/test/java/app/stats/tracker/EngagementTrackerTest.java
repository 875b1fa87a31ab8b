/*
 * Tests how EngagementTracker counts screens and actions in ConfigManager. The first test runs the
 * tracker on a launched activity, expects three screens to be stored, and expects the first
 * milestone flag and message. The second builds a tracker with no host activity, so init is never
 * run, and checks that each call adds one to the counts already stored.
 */
package app.stats.tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import platform.runtime.session.UsageStats;
import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.tenjin.EventHub;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EngagementTrackerTest {
    @Test
    public void screensAreCountedStoredAndTheMilestoneReported() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        List<String> names = new ArrayList<>();
        // The listener is registered before any counting so that the milestone message is captured
        // in names.
        EventHub.onName("engagement-test", names::add);
        EngagementTracker tracker = EngagementTracker.getInstance();
        tracker.init(activity);
        UsageStats.recordShow();
        UsageStats.recordShow();
        tracker.onScreenShown();
        tracker.onScreenShown();
        tracker.onScreenShown();
        // Three onScreenShown calls on a fresh store give a view count of 3, which is enough to
        // set the first milestone flag and send its message through EventHub.
        assertEquals(3, ConfigManager.getInt(EngagementTracker.viewCountKey, 0));
        assertTrue(ConfigManager.getFlag(EngagementTracker.milestoneOneKey, false));
        assertTrue(names.contains(EngagementTracker.milestoneOneMessage));
    }

    @Test
    public void countsBeforeInitAddToTheStoredCounts() {
        hardSoCallback.setHostActivity(null);   // built with no activity: init is not run
        // Preset counts of 4 and 6 show that each call adds one to the stored value (5 and 7)
        // rather than starting again from zero.
        ConfigManager.saveInt(EngagementTracker.viewCountKey, 4);
        ConfigManager.saveInt(EngagementTracker.actionCountKey, 6);
        // Built with new rather than getInstance, so this tracker is separate from any shared
        // instance.
        EngagementTracker tracker = new EngagementTracker();
        tracker.onScreenShown();
        tracker.onAction();
        assertEquals(5, ConfigManager.getInt(EngagementTracker.viewCountKey, 0));
        assertEquals(7, ConfigManager.getInt(EngagementTracker.actionCountKey, 0));
    }
}
