/*
 * Drives the static analytics calls on levelScQua in order. An event sent before any activity
 * exists must not be reported yet, must be reported once an activity is up and initTracking has
 * run, and later events are then reported directly. EventHub.onText collects each reported name so
 * the test can count them.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.itRelaDeb.bindingScoPa.tenjin.EventHub;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game analytics API as the engine calls it: events wait while no activity is in front and are replayed when tracking starts. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsApiTest {

    /**
     * Set partway through the test and torn down in finish.
     */
    ActivityController<LauncherActivity> controller;

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void eventsWithoutAnActivityAreStoredAndReplayedOnceTrackingStarts() {
        List<String> reported = new ArrayList<>();
        EventHub.onText("analytics-test", reported::add);
        levelScQua.deContextCo("level_up", "5");
        assertTrue("no activity in front: the event is stored", reported.isEmpty());

        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Lets three seconds of posted main-thread work run before tracking starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        levelScQua.initTracking();
        shadowOf(getMainLooper()).idle();
        // Exactly one report, the level 5 event that was held back.
        assertEquals("the stored event is replayed", 1, reported.size());

        levelScQua.deContextCo("level_up", "6");
        shadowOf(getMainLooper()).idle();
        // Index 1 is the new event, reported by its name.
        assertEquals("level_up", reported.get(1));

        levelScQua.setFlag(controller.get(), true);
        // setFlag with true leaves a true boolean in ConfigManager under the decoded key.
        assertTrue(ConfigManager.getBoolean(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90), false));
    }
}
