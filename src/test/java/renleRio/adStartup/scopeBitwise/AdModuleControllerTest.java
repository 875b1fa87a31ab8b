/*
 * Launches LauncherActivity, lets 3000 ms of looper time attach the ad modules, takes the first
 * module from magiPr.modules, and drives it through AdModuleController's static jobs. Each test
 * checks the module's state only after a short idle(10), so that work posted to the main looper
 * has run. The tests cover module start-up, pause and resume, stop and destroy, priority-based
 * activation, preparing a module, and the start-up ad. That ad is shown only after the
 * engine-ready events, the settings key and an elapsed interval all hold.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.ads.loader.AdLoader;
import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.ConfigValues;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad-module jobs of AdModuleController over the ad loader (start, lifecycle, priorities, set-up, start-up ad). */
@RunWith(RobolectricTestRunner.class)
public class AdModuleControllerTest {
    ActivityController<LauncherActivity> controller;
    Activity activity;
    AdLoader module;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        activity = controller.get();
        idle(3000);   // the launch attaches the ad modules to the activity
        // The first module in the map's iteration order is used; if the launch attached none,
        // next() throws NoSuchElementException before any test runs.
        module = magiPr.modules.values().iterator().next();
    }

    @After
    public void finish() {
        // The full teardown runs after every test, so each test starts from a new launch.
        controller.pause().stop().destroy();
    }

    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void attachingTheActivityStartsTheModulesAndTheSdk() {
        assertFalse(magiPr.modules.isEmpty());
        assertTrue(AppLovinSdk.getInstance(activity).isInitialized());
        module.loadAd(activity, 1, 0, null);
        idle(10);
        // A load followed by a short idle is enough to make the interstitial ready, which shows
        // the SDK and modules were started by the launch.
        assertTrue(module.isInterstitialReady());
    }

    @Test
    public void pauseResumeStopAndDeactivateReachEveryModule() {
        AdModuleController.pauseAll();
        idle(10);
        assertTrue(module.isPaused());
        AdModuleController.resumeAll();
        idle(10);
        assertFalse(module.isPaused());
        RelativeLayout container = new RelativeLayout(activity);
        // The banner needs a container inside the activity's content view to be shown in.
        activity.addContentView(container, new ViewGroup.LayoutParams(-1, -1));
        module.loadAd(activity, 1, 3, null);
        idle(10);
        module.showBanner(container, new RelativeLayout.LayoutParams(-2, -2), 1, 3);
        AdModuleController.onStartModules();
        idle(10);
        // onStartModules hides the shown banner, which is the container's first child, by setting
        // it INVISIBLE.
        assertEquals(View.INVISIBLE, container.getChildAt(0).getVisibility());
        // The module is prepared first so that destroyModules has a running module to stop.
        module.prepare(activity);
        AdModuleController.destroyModules();
        idle(10);
        assertFalse(module.isRunning());
        AdModuleController.deactivateAll();
        // deactivateAll clears the state that isVisible2 reports.
        assertFalse(module.isVisible2());
    }

    @Test
    public void priorityMapHidesZeroAndShowsAndPreparesPositive() {
        Map<String, Integer> priorities = new HashMap<>();
        // Priorities are keyed by the module's buildKey; a value of 0 leaves the module hidden.
        priorities.put(module.buildKey(), 0);
        AdModuleController.activateHighestPriority(priorities);
        assertFalse(module.isVisible2());
        priorities.put(module.buildKey(), 2);
        // A positive priority, here 2, shows the module, makes it the active one and loads its
        // interstitial.
        AdModuleController.activateHighestPriority(priorities);
        idle(10);
        assertTrue(module.isVisible2());
        assertTrue("the first-ranked module is the active one", module.isVisible());
        assertTrue(module.isInterstitialReady());
    }

    @Test
    public void preparingAModuleLoadsItsAdsForTheActivity() {
        // One prepare loads all three ad kinds, interstitial, app-open and banner, for the
        // activity.
        AdModuleController.prepareModule(module);
        idle(10);
        assertTrue(module.isInterstitialReady());
        assertTrue(module.isAppOpenAdReady());
        assertTrue(module.isBannerReady());
    }

    @Test
    public void startUpAdWaitsWhileItsPrerequisitesFail() {
        module.show(activity);
        idle(10);
        assertTrue(module.isAvailable());
        // With the engine not ready and the settings key unset, handleStartup leaves the module
        // available and opens no popup.
        AdModuleController.handleStartup(activity);
        idle(10);
        assertTrue(module.isAvailable());
        assertFalse(AdLoader.isPopupShowing());
    }

    @Test
    public void startUpAdShowsOnceTheEngineIsReadyAndTheSettingsAskForIt() {
        String key = StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{});
        // Storing the decoded key under itself switches the start-up ad on; the finally block
        // resets it to null so other tests start with it off.
        ConfigValues.put(key, key);
        try {
            for (int attempt = 1; attempt <= 2; attempt++) {   // the module is hidden and prepared again each time
                // These two events stand for the engine becoming ready; the start-up ad stays
                // loading until they and the interval are both met.
                AdModuleController.postNamedEvent(module.buildKey(), 1);
                AdModuleController.postStateEvent(true, 1);
                module.loadOtherStartupAd(activity);
                idle(10);
                assertTrue("the start-up ad waits", module.isLoading());
                AdLoader.lastTimestamp -= 2000;   // past the configured interval since the last one
                AdModuleController.handleStartup(activity);
                idle(10);
                assertFalse("the start-up ad was shown, attempt " + attempt, module.isLoading());
            }
        } finally {
            ConfigValues.put(key, null);
        }
    }
}
