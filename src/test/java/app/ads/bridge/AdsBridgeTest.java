/*
 * Launches the game activity under Robolectric, passes a placement key and a device id through
 * diForCandidate, and checks that AdsSessionHolder ends up with them. It also checks that the
 * holder has the tag and label from compileEvSubscript and a report listener.
 */
package app.ads.bridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import renleRio.immediateAsseSoft.attrRo.diForCandidate;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The engine's ads and attribution bridge: its values reach the ad session, and the session's reports go back to the engine. */
@RunWith(RobolectricTestRunner.class)
public class AdsBridgeTest {

    ActivityController<LauncherActivity> controller;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Runs the main-looper tasks the launch posts within three seconds of simulated time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void engineValuesReachTheAdSessionAndItsReportsTheEngine() {
        diForCandidate.init(controller.get());
        diForCandidate.diskLink("placement-7");
        diForCandidate.intBitwise("device-3");
        // Runs the main-looper tasks due in the next 100 ms before the fields are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(compileEvSubscript.adsSessionTag(), AdsSessionHolder.sessionTag);
        assertEquals(compileEvSubscript.appLabel(), AdsSessionHolder.dataHash);
        assertEquals("placement-7", AdsSessionHolder.placementKey);
        assertEquals("device-3", AdsSessionHolder.deviceId);
        assertNotNull(AdsSessionHolder.reportListener);
        AdsSessionHolder.reportListener.onReport("ads", 1, "loaded");
        // No assertion follows; the test fails only if handling the report on the main looper
        // throws.
        shadowOf(getMainLooper()).idle();
    }
}
