/*
 * Wraps the AppLovin MAX SDK for one AdLoader: start begins SDK initialisation, requestAd builds
 * the SDK object that matches the type's format and wires a listener to it, and presentAd shows
 * the object the loader later passes back. Requests made before the static sdkInitialized flag is
 * set are remembered by type in pendingTypes and replayed by flushPendingAds, which looks up each
 * unit id again. FormatListener and NativeAdListener turn SDK callbacks into loader calls tagged
 * with the request's type, so loads, failures, clicks and hides reach the loader. trackAdRevenue
 * turns an ad's revenue into the loader's eCPM and an emitted impression record.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.ads.MaxRewardedInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import app.resources.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import renbezo.platform.events.EventHub;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.scopeBitwise.widget.TouchInterceptLayout;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import renleRio.itRelaDeb.bindingScoPa.tenjin.AdImpressionData;

/**
 * The ad SDK wrapper of an {@link AdLoader}: starts the SDK, loads each type in its format, shows the loaded ads
 * and hands their revenue on. Loads asked for before the SDK is ready wait until {@link #flushPendingAds}.
 */
public class MaxAdManager {
    /**
     * Decoded once at class load and sent as the platform field of each impression record built in
     * trackAdRevenue.
     */
    static final String NETWORK = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 69, new byte[] {});
    /**
     * Tag for the log lines and impression records written here; it is not final, so other code
     * may reassign it.
     */
    static String maxLogTag = "MaxAdManager";
    /** The subscription state has been told (stored for the next start). */
    static boolean subscriptionsNoted;
    /** The SDK is initialised. */
    static boolean sdkInitialized;
    static final String SUBSCRIPTION_KEY = "max_subscriptions_ready";

    /**
     * The loader every callback reports to; placements, queues, currentAd, overlayView and ecpm
     * are read or written on it.
     */
    final AdLoader loader;
    /**
     * Replaced by any non-null activity passed to start, flushPendingAds or requestAd, so SDK
     * objects and native views are built with the latest one given.
     */
    Activity activity;
    /**
     * Types asked for before SDK init, each held at most once, in first-request order;
     * flushPendingAds replays and empties it.
     */
    final List<Integer> pendingTypes = new ArrayList<>();
    /**
     * Every loaded native ad holder, searched by findSlotForAd to map a clicked native ad back to
     * the position it was loaded for.
     */
    final List<NativeAdHolder> nativeAds = new ArrayList<>();
    /**
     * One instance reused for every revenue callback, so it describes only the most recent ad,
     * network and placement.
     */
    final AdInfo lastAd = new AdInfo();

    MaxAdManager(AdLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    /**
     * A null activity keeps the one already held; the delayed-init handler is registered before
     * SDK init starts, both bound to that activity.
     */
    void start(Activity activity) {
        if (activity != null) this.activity = activity;
        EventHub.registerHandler(new DelayedInitCallback(this, this.activity));
        // SdkInitCallback receives the SDK's completion; sdkInitialized is static, so its value is
        // shared by every manager instance.
        AppLovinSdk.getInstance(this.activity).initializeSdk(new SdkInitCallback(this));
    }

    /** Runs the loads that waited for the SDK. */
    void flushPendingAds(Activity activity) {
        if (activity != null) this.activity = activity;
        // Before init this does nothing beyond storing the activity, and the pending types stay
        // queued for a later call.
        if (!sdkInitialized) return;
        // The start-up task is posted, so it runs after the replayed requests below, which happen
        // within this call.
        loader.sdkStarted = true;
        AdLoader.MAIN.post(new StartupTask(loader));
        // Copy first, then clear, so the loop never iterates the same list that requestAd could
        // add to.
        List<Integer> types = new ArrayList<>(pendingTypes);
        pendingTypes.clear();
        // Each type is asked for with its unit id read now from the loader; pending [2, 0] gives
        // requestAd for type 2, then type 0.
        for (int type : types) requestAd(this.activity, type, loader.unitFor(type));
    }

    /** Asks the SDK for an ad of the type, in the type's format. */
    void requestAd(Activity activity, int type, String adUnitId) {
        if (activity != null) this.activity = activity;
        // Before init the type is only queued, once: asking twice for type 3 leaves a single 3,
        // and the unit id given here is dropped.
        if (!sdkInitialized) {
            if (!pendingTypes.contains(type)) pendingTypes.add(type);
            return;
        }
        // FORMATS is indexed by type, so type must be a valid index into it.
        MaxAdFormat format = AdLoader.FORMATS[type];
        // One listener per request carries the type into every callback; for native formats it is
        // built but NativeAdListener receives the callbacks.
        FormatListener listener = new FormatListener(this, type);
        // Native is tested first, then view formats, rewarded, rewarded interstitial and app open;
        // any format left over is loaded as an interstitial.
        if (format == MaxAdFormat.NATIVE) {
            MaxNativeAdLoader nativeLoader = new MaxNativeAdLoader(adUnitId, this.activity);
            nativeLoader.setNativeAdListener(new NativeAdListener(this, type, nativeLoader));
            nativeLoader.setRevenueListener(new AdRevenueForwarder(this, this.activity));
            nativeLoader.loadAd();
        } else if (format.isAdViewAd()) {
            // The listener keeps the view so onAdLoaded can hand it to the loader and onAdClicked
            // can match the current entry against it.
            MaxAdView view = new MaxAdView(adUnitId, format, this.activity);
            listener.view = view;
            view.setListener(listener);
            view.setRevenueListener(new AdRevenueForwarder(this, this.activity));
            view.loadAd();
        } else if (format == MaxAdFormat.REWARDED) {
            // Rewarded ads come from the SDK's getInstance rather than a constructor, unlike the
            // other full-screen formats here.
            MaxRewardedAd ad = MaxRewardedAd.getInstance(adUnitId, this.activity);
            listener.fullscreen = ad;
            ad.setListener(listener);
            ad.setRevenueListener(new RevenueTracker(this, this.activity));
            ad.loadAd();
        } else if (format == MaxAdFormat.REWARDED_INTERSTITIAL) {
            MaxRewardedInterstitialAd ad = new MaxRewardedInterstitialAd(adUnitId, this.activity);
            listener.fullscreen = ad;
            ad.setListener(listener);
            ad.setRevenueListener(new RevenueTracker(this, this.activity));
            ad.loadAd();
        } else if (format == MaxAdFormat.APP_OPEN) {
            MaxAppOpenAd ad = new MaxAppOpenAd(adUnitId, this.activity);
            listener.fullscreen = ad;
            ad.setListener(listener);
            ad.setRevenueListener(new RevenueTracker(this, this.activity));
            ad.loadAd();
        } else {
            MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, this.activity);
            listener.fullscreen = ad;
            ad.setListener(listener);
            ad.setRevenueListener(new RevenueTracker(this, this.activity));
            ad.loadAd();
        }
    }

    /** Shows a loaded ad: a full-screen ad opens, a view ad goes into the container. False when it cannot. */
    boolean presentAd(int type, Object ad, RelativeLayout container, RelativeLayout.LayoutParams params) {
        // The placement passed to every showAd call is the type's placements entry turned to text.
        String placement = String.valueOf(loader.placements[type]);
        // Full-screen ads show only when the SDK reports them ready; a not-ready one matches no
        // later branch and returns false.
        if (ad instanceof MaxInterstitialAd && ((MaxInterstitialAd) ad).isReady()) {
            ((MaxInterstitialAd) ad).showAd(placement);
        } else if (ad instanceof MaxRewardedAd && ((MaxRewardedAd) ad).isReady()) {
            ((MaxRewardedAd) ad).showAd(placement);
        } else if (ad instanceof MaxRewardedInterstitialAd && ((MaxRewardedInterstitialAd) ad).isReady()) {
            ((MaxRewardedInterstitialAd) ad).showAd(placement);
        } else if (ad instanceof MaxAppOpenAd && ((MaxAppOpenAd) ad).isReady()) {
            ((MaxAppOpenAd) ad).showAd(placement);
        } else if (ad instanceof MaxAdView && container != null) {
            // View ads need a container; with a null container they fall through to false.
            addEntry(type, (MaxAdView) ad, container, params);
        } else if (ad instanceof NativeAdHolder && container != null) {
            // A native holder is shown through a new template view built around a fresh
            // MaxNativeAdView and the current activity.
            NativeAdTemplateView template = new NativeAdTemplateView(activity, new MaxNativeAdView(activity));
            addEntry(type, template, container, params);
        } else {
            // Reached for an unknown object, a full-screen ad that is not ready, or a view ad with
            // no container.
            return false;
        }
        return true;
    }

    /** A view ad goes on screen inside a touch-reporting frame, as the type's current entry. */
    private void addEntry(int type, ViewGroup adView, RelativeLayout container, RelativeLayout.LayoutParams params) {
        // Android refuses to add a view that already has a parent, so a view kept from an earlier
        // show is detached first.
        if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        // The frame wraps the ad so touches on it can be seen; the frame, not the ad, goes into
        // the container and overlayView.
        TouchInterceptLayout frame = new TouchInterceptLayout(container.getContext());
        frame.setTargetView(adView);
        frame.addView(adView);
        AdEntry<ViewGroup> entry = new AdEntry<>();
        entry.setView(frame);
        entry.setData(adView);
        entry.setContainer(container);
        entry.setAdType(type);
        entry.setPosition(loader.placements[type]);
        // The loader receives the entry's events as its listener.
        entry.setListener(loader);
        entry.setSelected(true);
        entry.setVisible(true);
        // Given params place the frame; without them the container's default layout applies.
        if (params != null) container.addView(frame, params);
        else container.addView(frame);
        // The entry is appended to its type's shown list and also becomes the loader's single
        // current ad, replacing any earlier one.
        loader.queues[type].shownEntries.add(entry);
        loader.currentAd = entry;
        loader.overlayView = frame;
    }

    /** Reports an ad's revenue to the attribution and analytics code. */
    void trackAdRevenue(Activity activity, MaxAd ad) {
        // Overwritten on each call, so lastAd reflects only the latest revenue event.
        lastAd.setAd(ad);
        lastAd.setNetwork(ad.getNetworkName());
        lastAd.setPlacement(ad.getPlacement());
        // Revenue of one impression times 1000 is the eCPM: a revenue of 0.0025 gives 2.5.
        loader.ecpm = ad.getRevenue() * 1000.0;
        AdImpressionData data = new AdImpressionData();
        data.tag = maxLogTag;
        data.platform = NETWORK;
        data.adObject = ad;
        data.name = ad.getAdUnitId();
        data.label = ad.getFormat().getLabel();
        data.amount = ad.getRevenue();
        // The record goes through the tenjin package's EventHub, a different class from the
        // platform EventHub imported above.
        renleRio.itRelaDeb.bindingScoPa.tenjin.EventHub.emitRecord(data);
        // The line joins format label, network name and revenue with single spaces.
        levelScQua.deContextCo(maxLogTag, ad.getFormat().getLabel() + " " + ad.getNetworkName() + " " + ad.getRevenue());
    }

    /** The type a clicked native ad was shown as: its holder's position, else the slot it was loaded for. */
    int findSlotForAd(int slot, MaxAd ad) {
        // Matches by identity: the first holder holding this same ad object wins; with no match
        // the slot passed in is returned unchanged.
        for (NativeAdHolder holder : nativeAds) {
            if (holder.getAd() == ad) return holder.getPosition();
        }
        return slot;
    }

    /** The answers of the SDK for one request, handed to the loader with the request's type. */
    static class FormatListener implements MaxRewardedAdListener, MaxAdViewAdListener {
        final MaxAdManager owner;
        final int type;
        /**
         * Set only for full-screen formats; requestAd never sets both this and view on one
         * listener.
         */
        Object fullscreen;
        /**
         * Set only for view formats, which is how the callbacks below tell view ads from
         * full-screen ones.
         */
        MaxAdView view;

        FormatListener(MaxAdManager owner, int type) {
            this.owner = owner;
            this.type = type;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Hands the loader the SDK object itself, preferring the view, so presentAd can later
            // show exactly that object.
            owner.loader.onAdLoaded(type, view != null ? view : fullscreen);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            // Only full-screen displays are reported; a view ad's display is not passed on here.
            if (view == null) owner.loader.onAdDisplayed(type);
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            owner.loader.onAdHidden(type);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            // The click is recorded on the main thread; the touch point is logged only when the
            // current entry holds this listener's view, so full-screen clicks skip it.
            AdLoader.MAIN.post(new ClickRecordTask(owner.loader));
            AdEntry<?> entry = owner.loader.currentAd;
            if (entry != null && entry.getData() == view) entry.logTouchPoint(type);
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Load and display failures reach the loader through the same call, with the SDK's
            // error code and message.
            owner.loader.onAdFailed(type, error.getCode(), error.getMessage());
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            owner.loader.onAdFailed(type, error.getCode(), error.getMessage());
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // Rewards are only logged, to the app logger and to levelScQua, with the type's key
            // and the reward amount.
            AppLogger.logInfo(maxLogTag, AdLoader.keyForIndex(type) + " reward " + reward.getAmount());
            levelScQua.deContextCo(maxLogTag, AdLoader.keyForIndex(type) + " " + reward.getAmount());
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
        }
    }

    /** The native-ad answers: a loaded native ad waits in its type's queue. */
    static class NativeAdListener extends NativeAdListenerBase {
        NativeAdListener(MaxAdManager owner, int slot, MaxNativeAdLoader loader) {
            super(owner, slot, loader);
        }

        @Override
        public void handleClick(int type, int slot, MaxAd ad) {
            // Unlike view ads, a native click logs the touch point on whatever entry is current,
            // without matching it to this ad.
            AdLoader.MAIN.post(new ClickRecordTask(owner.loader));
            AdEntry<?> entry = owner.loader.currentAd;
            if (entry != null) entry.logTouchPoint(type);
        }

        @Override
        public void handleLoadFailure(MaxError error, int attempt, int slot) {
            owner.loader.onAdFailed(slot, error.getCode(), error.getMessage());
        }

        @Override
        public void handleLoaded(int attempt, int slot, MaxAd ad, MaxNativeAdLoader loader) {
            // The holder is listed for findSlotForAd before the loader receives it; presentAd
            // later recognises it as a NativeAdHolder.
            NativeAdHolder holder = new NativeAdHolder(ad, slot, loader);
            owner.nativeAds.add(holder);
            owner.loader.onAdLoaded(slot, holder);
        }
    }
}
