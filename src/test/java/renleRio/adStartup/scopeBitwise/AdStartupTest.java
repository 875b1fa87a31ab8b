/*
 * Launches LauncherActivity under Robolectric and drives the ad start-up code through the main
 * looper. Each test calls one piece of that code (a format's set-up, load or show methods, a
 * controller callback or a store), idles the looper for the seconds its posted jobs need, and
 * checks containers, readiness flags, module state or the shown counter. start() zeroes the static
 * config and AdLoader timestamps, launches the activity, and posts the engine's named and state
 * events with priority 1 for the first module. It then installs a display listener whose onStart
 * increments shown. These are static fields, so the reset keeps one test's config and timings out
 * of the next.
 */
package renleRio.adStartup.scopeBitwise;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;
import app.ads.loader.DeviceRecord;
import app.ads.loader.ScreenLifecycle;
import app.resources.StringDecoder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import renleRio.itRelaDeb.bindingScoPa.callbacks.ConfigStore;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad start-up jobs, from the started app, with the calls the engine and the app make. */
@RunWith(RobolectricTestRunner.class)
public class AdStartupTest {
    /**
     * Kept so finish() can walk the same activity through pause, stop and destroy.
     */
    ActivityController<LauncherActivity> controller;
    LauncherActivity activity;
    /**
     * Counts onStart calls on the display listener installed in start(). JUnit builds a new test
     * instance per method, so it starts at 0 in each test.
     */
    int shown;

    @Before
    public void start() {
        // Clears a config a test may have put, such as the cooldown test's, before the launch can
        // read it.
        ConfigStore.setConfig(null);
        // lastTimestamp is what ForegroundAdController.canShowAd is checked against in
        // appOpenAdLoadsOnResumeAndKeepsItsInterval, so a stamp left by an earlier test would
        // change that answer.
        AdLoader.lastTimestamp = 0;
        AdLoader.elapsedMillis = 0;
        // setup() runs the activity through create, start and resume before the looper is idled.
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));   // the launch starts the ad services and attaches the modules
        activity = controller.get();
        // the engine's state call
        AdModuleController.postNamedEvent(module().buildKey(), 1);
        // The named event only records a priority for the key; the state event that follows is
        // what the priority test shows being applied to the modules.
        AdModuleController.postStateEvent(true, 1);
        idle(3);
        // the first format, once an earlier test started it, shows its next ad when one closes
        AdLoader.setAdListener(null);
        // Only onStart is counted; the fullscreen tests assert on shown.
        AdLoader.setDisplayListener(new ScreenLifecycle() {
            @Override public void onStart() { shown++; }
            @Override public void onStop() { }
            @Override public void onRelease() { }
        });
    }

    @After
    public void finish() {
        ConfigStore.setConfig(null);
        // Runs the activity's teardown callbacks so the next test's launch starts from a destroyed
        // activity.
        controller.pause().stop().destroy();
    }

    /**
     * Advances the looper's clock by the given seconds and runs every posted or delayed task that
     * falls due, so delayed loads and windows complete without real waiting.
     */
    void idle(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    AdLoader module() {
        // Takes the first value of magiPr.modules as the module under test; an empty map makes
        // next() throw NoSuchElementException.
        return magiPr.modules.values().iterator().next();
    }

    @Test
    public void placementAdOfTheEnginesIdAndTypeGoesIntoTheAdLayer() {
        miEquality.clipboardDireDot();
        miEquality.buiStreamPriority();
        idle(3);
        // The placement must report ready for engine id 1 and type 3 before fileCompRa is asked to
        // place it.
        assertTrue(miEquality.datTemporary(1, 3));
        RelativeLayout layer = AdLoader.getInterstitialContainer();
        // The ad layer must belong to the launched activity, not to another context.
        assertSame(activity, layer.getContext());
        int before = layer.getChildCount();
        miEquality.fileCompRa(1, 3, "menu");
        idle(1);
        assertEquals(before + 1, layer.getChildCount());
        // This local shadows the field and tracks the expected child count. For example, with
        // before = 0 the counts run 1, then 2 for the banner and 3 for the MREC.
        int shown = before + 1;
        for (int type : new int[]{3, 5}) {   // the banner and the MREC
            // Each format is placed as type + 1 (4 and 6), while keyForIndex gets the bare type
            // only to name the failing format in the message.
            assertTrue(miEquality.datTemporary(1, type + 1));
            miEquality.fileCompRa(1, type + 1, "menu");
            idle(1);
            assertEquals(AdLoader.keyForIndex(type), ++shown, layer.getChildCount());
        }
    }

    @Test
    public void dispatcherShowsTheSessionAdThenPacesTheNext() {
        fulGlobalPr.clipboardDireDot();
        fulGlobalPr.buiStreamPriority();
        idle(3);
        // The session ad must be ready before the first show.
        assertTrue(fulGlobalPr.atomicOptionCons());
        fulGlobalPr.fileCompRa();
        idle(3);
        assertEquals("the session ad was shown", 1, shown);
        // The ad stays ready after a show, so the second call's refusal comes from the pacing, not
        // from a missing ad.
        assertTrue(fulGlobalPr.atomicOptionCons());
        fulGlobalPr.fileCompRa();
        idle(3);
        assertEquals("the interval since the last fullscreen ad holds the second", 1, shown);
        // Still ready after the paced call: the held-back ad was not used up.
        assertTrue(fulGlobalPr.atomicOptionCons());
    }

    @Test
    public void bannerIsShownInTheOverlayAndMoved() {
        AdScheduler.startClipboard();
        AdScheduler.startStreamPriority();
        idle(3);
        RelativeLayout overlay = AdLoader.getPopupContainer();
        // Emptied so the only child counted afterwards is the banner that clearSignal shows.
        overlay.removeAllViews();
        AdScheduler.clearSignal();
        idle(1);
        assertEquals(1, overlay.getChildCount());
        View banner = overlay.getChildAt(0);
        // The true flag yields the ALIGN_PARENT_TOP rule checked below, with margins 10 and 20.
        AdScheduler.placeLayout(10, 20, true);
        idle(1);
        // Reads the params of the view taken before the move, so the move changes that view and
        // adds no new one.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
    }

    @Test
    public void bannerWaitsForItsCooldownThenShows() throws Exception {
        // cooldown on, one second
        ConfigStore.setConfig(new JSONObject()
                .put(StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}), "true")
                .put(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46), "1"));
        AdScheduler.startClipboard();
        AdScheduler.startStreamPriority();
        idle(3);
        RelativeLayout overlay = AdLoader.getPopupContainer();
        overlay.removeAllViews();
        // Stamps a show at this moment, so the clearSignal just after it falls inside the
        // one-second cooldown.
        AdCooldown.markShown();
        AdScheduler.clearSignal();
        // idle() runs only the tasks already due and leaves the clock alone, so the refusal is
        // seen before any delayed task runs.
        shadowOf(getMainLooper()).idle();
        assertEquals("refused inside the cooldown", 0, overlay.getChildCount());
        // A real 1.1 s sleep passes the one-second cooldown; the idle that follows runs the looper
        // work that then shows the banner.
        Thread.sleep(1100);
        idle(2);
        assertEquals("shown once the cooldown is over", 1, overlay.getChildCount());
    }

    @Test
    public void bestScoringCandidateIsHandedToItsConsumer() {
        module().loadAds(activity);
        idle(3);
        final List<String> accepted = new ArrayList<>();
        RequestHolder low = holder("low", 1.0, accepted);
        RequestHolder high = holder("high", 2.0, accepted);
        // The holder scoring 2.0 beats the one scoring 1.0, and only its owner is called, so
        // accepted holds just "high".
        assertTrue(AdSelector.selectBestCandidate(new RequestHolder[]{low, high}, "k"));
        assertEquals("[high]", accepted.toString());
        // A lone candidate scoring 0.0 is not chosen and the call returns false.
        assertFalse(AdSelector.selectBestCandidate(new RequestHolder[]{holder("none", 0.0, accepted)}, "k"));
        AdLoader boosted = new AdLoader(activity) {   // zero eCPM under the boosted key (the settings' default)
            @Override
            public String getInterstitialAdKey() {
                return StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
            }
        };
        // Zero tolerance: the score must be exactly 9999.0.
        assertEquals(9999.0, new ScaledScorer(2f).apply(boosted).getScore(), 0);
    }

    /**
     * Builds a candidate whose mapper returns a Score with both score and base score set to value,
     * and whose owner appends name to accepted when handed the loader. accepted therefore records
     * which candidates were chosen.
     */
    RequestHolder holder(final String name, final double value, final List<String> accepted) {
        RequestHolder holder = new RequestHolder();
        holder.name = name;
        holder.settings = new DeviceMapper() {
            @Override
            public Score apply(AdLoader adLoader) {
                Score score = new Score();
                score.setScore(value);
                score.setBaseScore(value);
                return score;
            }
        };
        holder.owner = new ResultCallback() {
            @Override
            public void accept(AdLoader adLoader) {
                accepted.add(name);
            }
        };
        return holder;
    }

    @Test
    public void firstFullscreenFormatSetsUpAndShows() {
        guarStrFramework.clipboardDireDot();
        idle(1);
        // The set-up flag is set within one second of clipboardDireDot, before buiStreamPriority
        // runs.
        assertTrue(guarStrFramework.fullscreenSetUp);
        guarStrFramework.buiStreamPriority();
        idle(3);
        assertTrue(guarStrFramework.atomicOptionCons());
        guarStrFramework.fileCompRa();
        idle(2);
        assertEquals(1, shown);
    }

    @Test
    public void secondFullscreenFormatReloadsTheModulesOnInit() {
        // Presents until placement (0, 1) is no longer supported. The cap of five keeps the loop
        // finite if present never uses it up.
        for (int i = 0; i < 5 && module().supportsPlacement(0, 1); i++) {
            module().present();
        }
        assertFalse(module().supportsPlacement(0, 1));
        // clipboardDireDot reloads the modules, which the assertions below show by placement (0,
        // 1) being supported again.
        lvaOption.clipboardDireDot();
        idle(3);
        assertTrue(lvaOption.secondFullscreenSetUp);
        assertTrue(module().supportsPlacement(0, 1));
        assertTrue(lvaOption.atomicOptionCons());
        // Counted from here, so starts reached by the presents above are not credited to the
        // rewarded show.
        int before = shown;
        lvaOption.fileCompRa();
        idle(1);
        assertEquals("the rewarded ad was shown", before + 1, shown);
    }

    @Test
    public void appOpenAdLoadsOnResumeAndKeepsItsInterval() {
        ForegroundAdController.onActivityResumed(activity);
        idle(3);
        // Resuming loads the app-open ad, which shows as placement (0, 11) being supported after
        // the idle.
        assertTrue(module().supportsPlacement(0, 11));
        // The two checks bound the interval: refused at about zero elapsed, allowed once the stamp
        // is 2000 ms old.
        AdLoader.recordTimestamp();
        assertFalse(ForegroundAdController.canShowAd());
        AdLoader.lastTimestamp = System.currentTimeMillis() - 2000;
        assertTrue(ForegroundAdController.canShowAd());
    }

    @Test
    public void splashAdLoadsInsideItsWindowWhenTheSettingsAskForIt() {
        // The key is stored as its own value in the file named "<package>_preferences", and
        // commit() writes it before bindActivity reads it.
        String key = StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{});
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(key, key).commit();
        // Reset because an earlier test may have left the window closed.
        AdLoader.splashWindowClosed = false;
        AdViewBinder.bindActivity(activity);
        idle(2);
        assertTrue(module().isAvailable());
        // After 2 seconds the ad has loaded and the window is still open; it closes within the
        // next 3 seconds.
        assertFalse(AdLoader.splashWindowClosed);
        idle(3);
        assertTrue("the window closes after the splash delay", AdLoader.splashWindowClosed);
    }

    @Test
    public void enginePrioritiesRankTheModulesAndAreStored() {
        AdModuleController.postNamedEvent(module().buildKey(), 2);
        AdModuleController.postNamedEvent("other", 5);
        AdModuleController.postStateEvent(true, 7);
        idle(1);
        // Priorities 2 and 5 with state 7 leave the module visible.
        assertTrue(module().isVisible2());
        ArrayList<DeviceRecord> stored = new ModuleRankingStore().getStoredItems();
        // The two named events give two stored entries; the state event adds none.
        assertEquals(2, stored.size());
        new ModuleRankingStore().addEntry("third", 4);   // a fresh store adds to what is saved
        assertEquals(3, new ModuleRankingStore().getStoredItems().size());
        // The same key, now at priority 0, applied by a fresh state event.
        AdModuleController.postNamedEvent(module().buildKey(), 0);
        AdModuleController.postStateEvent(true, 7);
        idle(1);
        assertFalse("priority 0 hides the module", module().isVisible2());
    }

    @Test
    public void readyHandlerPreparesEveryModuleAndSettingsAreForwarded() {
        new SubscriptionStartHandler().onReady();
        idle(1);
        // onReady's posted preparation has run once the looper is idled, leaving the module
        // running.
        assertTrue(module().isRunning());
        new SettingsForwarder().onResult("adKey", "adValue");
        // Read back with no idling, so forwarding into the AppSettings cache happens inside
        // onResult.
        assertEquals("adValue", AppSettings.getCachedOrDefault("adKey", ""));
    }
}
