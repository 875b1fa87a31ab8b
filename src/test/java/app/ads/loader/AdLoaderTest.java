/*
 * Drives the ad loader under Robolectric with a simulated main-looper clock. Each test launches
 * the game activity, takes the first ad module attached to it and routes interstitial and popup
 * views into a full-screen container. The tests load ads by type index and advance the clock with
 * idle. They then read back the loader's per-type queues, slots and flags, its log lines through
 * ShadowLog and attribution records through EventHub. Each check depends on idle having run the
 * posted tasks first.
 */
package app.ads.loader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import renleRio.adStartup.scopeBitwise.magiPr;
import renleRio.asDesSta.scopeBitwise.widget.TouchInterceptLayout;
import renleRio.itRelaDeb.bindingScoPa.tenjin.AdImpressionData;
import renleRio.itRelaDeb.bindingScoPa.tenjin.EventHub;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    ActivityController<LauncherActivity> controller;
    LauncherActivity activity;
    AdLoader loader;
    RelativeLayout container;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        activity = controller.get();
        idle(3000);   // the launch attaches the ad modules to the activity
        // Takes whichever module the map yields first; next() throws NoSuchElementException when
        // the launch attached none.
        loader = magiPr.modules.values().iterator().next();
        container = new RelativeLayout(activity);
        // -1 is MATCH_PARENT for both sizes, so the container covers the activity.
        activity.addContentView(container, new ViewGroup.LayoutParams(-1, -1));
        AdLoader.setInterstitialContainer(container);
        AdLoader.setPopupContainer(container);
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that falls due,
        // delayed ones included.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean logged(String text) {
        // Searches every log line captured so far, skipping entries without a message, for the
        // text anywhere in the line.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void loadsAskedBeforeTheSdkStartsRunOnceItIsReady() {
        // Both flags are reset so that the load is asked for before the SDK counts as started.
        MaxAdManager.sdkInitialized = false;
        loader.initialized = false;
        loader.loadAd(activity, 4, AdLoader.INTER, null);
        idle(10);
        assertTrue(loader.queueFor(AdLoader.INTER).pendingQueue.isEmpty());
        loader.bindAndStartSdk(activity);
        // 1100 ms covers the SDK start and the held request, which then leaves exactly one
        // interstitial entry.
        idle(1100);
        assertTrue(MaxAdManager.sdkInitialized);
        assertEquals(1, loader.queueFor(AdLoader.INTER).pendingQueue.size());
    }

    @Test
    public void loadsKeepEachQueueUnderItsThresholdAndStopWhenAdFree() {
        loader.loadAd(activity, 1, AdLoader.INTER, null);
        idle(10);
        // A second interstitial load still leaves one entry, while two loads of type 2 leave two,
        // so each type's queue has its own limit.
        loader.loadAd(activity, 1, AdLoader.INTER, null);
        idle(10);
        assertEquals(1, loader.queueFor(AdLoader.INTER).pendingQueue.size());
        loader.loadAd(activity, 1, 2, null);
        idle(10);
        loader.loadAd(activity, 1, 2, null);
        idle(10);
        assertEquals(2, loader.queueFor(2).pendingQueue.size());
        // With adFree set, a rewarded load queues nothing and leaves its loading flag false.
        loader.adFree = true;
        loader.loadAd(activity, 1, AdLoader.REWARDED, null);
        idle(10);
        assertTrue(loader.queueFor(AdLoader.REWARDED).pendingQueue.isEmpty());
        assertFalse(loader.loading[AdLoader.REWARDED]);
    }

    @Test
    public void attemptWaitsBehindTheShownAdThenTellsTheEngineAndLoadsAgain() {
        // The slot counts as loaded, as if an ad were on screen, and a request is pending when
        // event 6 with attempt 2 is posted.
        loader.slotFor(AdLoader.INTER).loaded = true;
        loader.setRequestPending(AdLoader.INTER, true);
        loader.postEventTask(6, AdLoader.INTER, 2, "code", "message");
        idle(10);
        // While the slot stays loaded the event waits: the pending flag holds and no attempt-2
        // line is logged.
        assertTrue(loader.requestPending[AdLoader.INTER]);
        assertFalse(logged("\"attempt\":2"));
        // Releasing the slot lets the event run; it clears the flag and the slot and logs the
        // attempt.
        loader.slotFor(AdLoader.INTER).release();
        idle(10);
        assertFalse(loader.requestPending[AdLoader.INTER]);
        assertFalse(loader.slotFor(AdLoader.INTER).isLoaded());
        assertTrue(logged("\"attempt\":2"));
        // After the default timeout, one new interstitial entry is queued.
        idle(AdLoader.defaultTimeout + 10);
        assertEquals(1, loader.queueFor(AdLoader.INTER).pendingQueue.size());
    }

    @Test
    public void startTasksWaitForTheirGateThenStampTheTime() {
        loader.loadEventGate.loaded = true;
        loader.configFetched = true;
        loader.disabled = true;
        loader.postLoadEvent("inter", "unit");
        loader.postLoad("inter", "unit");
        // Both tasks wait on the loaded gate, so after 10 ms the flags are unchanged; release lets
        // them run, which clears configFetched and disabled and sets both time values.
        idle(10);
        assertTrue(loader.configFetched);
        loader.loadEventGate.release();
        idle(10);
        assertFalse(loader.configFetched);
        assertFalse(loader.disabled);
        assertNotNull(loader.loadedAdAge);
        assertNotNull(loader.loadDuration);
    }

    @Test
    public void fullScreenAdShowsTellsTheEngineClosesAndLoadsAgain() {
        final List<String> heard = new ArrayList<>();
        AdLoader.setAdListener(() -> heard.add("closed"));
        AdLoader.setFinishAction(() -> heard.add("finish"));
        loader.fallbackArmed = true;
        loader.loadAd(activity, 3, AdLoader.INTER, null);
        idle(10);
        // Within 10 ms both callbacks must fire, fallbackArmed must clear, no popup may remain and
        // a line containing :"1"} must be logged.
        loader.dispatchStart();
        idle(10);
        assertTrue(heard.contains("closed"));
        assertTrue(heard.contains("finish"));
        assertFalse(loader.fallbackArmed);
        assertFalse(AdLoader.isPopupShowing());
        assertTrue(logged(":\"1\"}"));
        // As after a failed attempt, the default timeout later brings a fresh interstitial entry.
        idle(AdLoader.defaultTimeout + 10);
        assertEquals(1, loader.queueFor(AdLoader.INTER).pendingQueue.size());
    }

    @Test
    public void hiddenBannerComesBackAfterTheDelay() {
        loader.loadAd(activity, 1, AdLoader.BANNER, null);
        idle(10);
        loader.showBanner(container, AdLoader.bannerParams(), 1, AdLoader.BANNER);
        AdEntry<?> entry = loader.currentAd;
        assertSame(container, entry.getView().getParent());
        assertTrue(AdLoader.isBannerActive());
        // dismiss hides the banner and drops it from the shown entries; within 3100 ms it is
        // visible and listed again.
        loader.dismiss();
        idle(10);
        assertFalse(loader.queueFor(AdLoader.BANNER).shownEntries.contains(entry));
        assertEquals(View.INVISIBLE, entry.getView().getVisibility());
        idle(3100);
        assertTrue(loader.queueFor(AdLoader.BANNER).shownEntries.contains(entry));
        assertEquals(View.VISIBLE, entry.getView().getVisibility());
    }

    @Test
    public void pauseHidesTheBannerAndResumeShowsItAndLoadsAgain() {
        loader.loadAd(activity, 1, AdLoader.BANNER, null);
        idle(10);
        loader.showBanner(container, AdLoader.bannerParams(), 1, AdLoader.BANNER);
        loader.pauseAds();
        idle(10);
        assertTrue(loader.isPaused());
        assertEquals(View.INVISIBLE, loader.overlayView.getVisibility());
        // clearAll stands for the resume here: it clears reloadOnResume, shows the overlay and
        // leaves rewarded and app-open entries queued.
        loader.clearAll();
        idle(10);
        assertFalse(loader.reloadOnResume);
        assertEquals(View.VISIBLE, loader.overlayView.getVisibility());
        assertFalse(loader.queueFor(AdLoader.REWARDED).pendingQueue.isEmpty());
        assertFalse(loader.queueFor(AdLoader.APP_OPEN).pendingQueue.isEmpty());
    }

    @Test
    public void revenueOfAShownAdAndOfAStoredOneReachesAttribution() {
        final List<AdImpressionData> records = new ArrayList<>();
        // Collects every attribution record under this listener key.
        EventHub.onRecord("adloader-test", records::add);
        loader.loadAd(activity, 1, AdLoader.REWARDED, null);
        idle(10);
        // Presenting the loaded rewarded ad yields one record, named by the rewarded unit.
        loader.present();
        idle(10);
        assertEquals(1, records.size());
        assertEquals(loader.unitFor(AdLoader.REWARDED), records.get(0).name);
        StoredAdInfo stored = new StoredAdInfo();
        stored.setAdUnitId("stored-unit");
        stored.setFormatLabel("none");
        // Revenue reported for an ad built from stored info adds a second record carrying the
        // stored unit id.
        loader.sdk.trackAdRevenue(activity, new MaxAdAdapter(loader.sdk, stored));
        assertEquals("stored-unit", records.get(1).name);
    }

    @Test
    public void rewardedInterstitialShowsAsItsFormatAndRewards() {
        final List<AdImpressionData> records = new ArrayList<>();
        EventHub.onRecord("adloader-test", records::add);
        loader.loadAd(activity, 1, 10, null);
        idle(10);
        // Type 10 goes through showBanner with null params, yet its record carries the
        // rewarded-interstitial format label and the log shows a reward of 1 for its key.
        loader.showBanner(container, null, 1, 10);
        idle(10);
        assertEquals(MaxAdFormat.REWARDED_INTERSTITIAL.getLabel(), records.get(0).label);
        assertTrue(logged(AdLoader.keyForIndex(10) + " reward 1"));
    }

    @Test
    public void nativeAdLoadsAndShowsInItsTemplate() {
        loader.loadAd(activity, 1, 2, null);
        idle(10);
        // A type-2 load queues a NativeAdHolder; showing it puts a NativeAdTemplateView inside a
        // TouchInterceptLayout in the container.
        assertTrue(loader.queueFor(2).pendingQueue.peek() instanceof NativeAdHolder);
        loader.showBanner(container, new RelativeLayout.LayoutParams(400, 300), 1, 2);
        TouchInterceptLayout frame = (TouchInterceptLayout) loader.currentAd.getView();
        assertSame(container, frame.getParent());
        assertTrue(frame.getChildAt(0) instanceof NativeAdTemplateView);
    }

    @Test
    public void badgeOverTheIconIsDroppedAndOneBesideItStays() {
        NativeAdTemplateView narrow = new NativeAdTemplateView(activity, new View(activity));
        NativeAdTemplateView wide = new NativeAdTemplateView(activity, new View(activity));
        container.addView(narrow, new RelativeLayout.LayoutParams(50, 200));
        container.addView(wide, new RelativeLayout.LayoutParams(400, 200));
        // The test relies on this idle for layout to run: at 50 px wide the badge is no longer a
        // child, while at 400 px it stays inside the template.
        idle(10);
        assertEquals(-1, narrow.indexOfChild(narrow.badge));
        assertSame(wide, wide.badge.getParent());
    }

    @Test
    public void clickOnABannerReportsTheTouchPosition() {
        loader.loadAd(activity, 1, AdLoader.BANNER, null);
        idle(10);
        loader.showBanner(container, AdLoader.bannerParams(), 1, AdLoader.BANNER);
        idle(10);
        // Clearing the log first means only lines logged after the click count.
        ShadowLog.clear();
        // The MaxAdView is the first child of the shown banner's wrapper view.
        MaxAdView banner = (MaxAdView) ((ViewGroup) loader.currentAd.getView()).getChildAt(0);
        banner.performClick();
        idle(10);
        assertTrue(AdLoader.lastClickTime > 0);
        assertTrue(logged(AdLoader.keyForIndex(AdLoader.BANNER)));
    }

    @Test
    public void recordsSortWithTheMostUnderShownFirst() {
        DeviceRecord heavy = new DeviceRecord("heavy", 3);
        DeviceRecord light = new DeviceRecord("light", 1);
        List<DeviceRecord> records = new ArrayList<>();
        records.add(heavy);
        records.add(light);
        // Rate, then three counts on heavy, then delta are set on both records before sorting.
        for (DeviceRecord record : records) record.setRate(4);
        heavy.incrementCount();
        heavy.incrementCount();
        heavy.incrementCount();
        for (DeviceRecord record : records) record.setDelta(3);
        // The sort puts light first, and heavy's delta then reads 0.25 although 3 was set.
        Collections.sort(records);
        assertEquals("light", records.get(0).getLabel());
        assertEquals(0.25, heavy.getDelta(), 1e-9);
    }
}
