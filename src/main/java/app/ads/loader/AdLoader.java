package app.ads.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdFormat;

import java.util.HashMap;
import java.util.Map;

import platform.runtime.session.UsageStats;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * One ad module: the ads of one network for the twelve ad types the game asks for by number. It keeps each type's
 * queue, gate and load state, posts its own callbacks (the small tasks of this package) on the main looper, and
 * leaves the ad SDK calls to its {@link MaxAdManager}.
 */
public class AdLoader implements ViewAdHiddenListener {
    static final String TAG = "AdLoader";
    static final int TYPE_COUNT = 12;
    /** The ad format of each type number. */
    static final MaxAdFormat[] FORMATS = {
            MaxAdFormat.INTERSTITIAL, MaxAdFormat.REWARDED, MaxAdFormat.NATIVE, MaxAdFormat.BANNER,
            MaxAdFormat.LEADER, MaxAdFormat.MREC, MaxAdFormat.NATIVE, MaxAdFormat.NATIVE,
            MaxAdFormat.INTERSTITIAL, MaxAdFormat.NATIVE, MaxAdFormat.REWARDED_INTERSTITIAL, MaxAdFormat.APP_OPEN};
    // The types behind the format-named members: the interstitial, the rewarded ad, the banner, and the two
    // start-up ads (app-open and splash), the app-open ad when the orientation is locked, the other one otherwise.
    static final int INTER = 0;
    static final int REWARDED = 1;
    static final int BANNER = 3;
    static final int START_OTHER = 8;
    static final int APP_OPEN = 11;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    // Shared state of all modules.
    public static boolean splashWindowClosed;
    public static boolean adSessionRunning;
    public static boolean flagA;
    public static boolean flagM;
    public static boolean loadedFlag;
    public static long elapsedMillis;
    public static long lastClickTime;
    public static long lastTimestamp;
    public static long defaultTimeoutMs = 30000L;
    public static long defaultTimeout = 5000L;
    static boolean ready;
    static int timeoutSeconds = 30;
    static int adType = -1;
    static int failureCount;
    static long startTime;
    static long requestTime;
    static int bannersShown;
    static int fullscreenShown;
    static boolean splashShown;
    static RelativeLayout interstitialContainer;
    static RelativeLayout popupContainer;
    static Runnable finishAction;
    static AdEventListener2 adListener;
    static SkipListener adCallback;
    static CompletionListener adSession;
    static ScreenLifecycle displayListener;
    static final Map<String, Long> timestamps = new HashMap<>();

    // State of this module.
    public boolean adFree;
    boolean fallbackRemovesMrec;
    boolean fallbackRemovesLeader;
    boolean fallbackRemovesBanner;
    boolean fallbackArmed;
    boolean configFetched;
    boolean flagToastShown;
    boolean disabled;
    boolean flagMenuOpen;
    boolean sdkStarted;
    boolean reloadOnResume;
    boolean initialized;
    int displayCount;
    int retryCount;
    String loadedAdAge;
    long shownAdLoadedAt;
    String loadDuration;
    long loadRequestedAt;
    AdEntry<?> currentAd;
    final AdSlot loadEventGate = new AdSlot();

    Activity activity;
    final MaxAdManager sdk;
    private final String key;
    final AdQueue[] queues = new AdQueue[TYPE_COUNT];
    final AdSlot[] slots = new AdSlot[TYPE_COUNT];
    final boolean[] loading = new boolean[TYPE_COUNT];
    final boolean[] requestPending = new boolean[TYPE_COUNT];
    final long[] loadedAt = new long[TYPE_COUNT];
    final int[] failures = new int[TYPE_COUNT];
    final int[] placements = new int[TYPE_COUNT];
    boolean visible2 = true;
    boolean visible = true;
    /** The module the engine ranks first (AdModuleController marks it with setActiveModule). */
    boolean active;
    boolean paused;
    boolean startupAdScheduled;
    boolean muted;
    boolean scheduled;
    boolean dismissed;
    boolean showing;
    boolean running;
    int displayMode;
    int maxRetries = 3;
    double threshold;
    double timeoutSecondsValue;
    double ecpm;
    long loadDelay = 1000L;
    View overlayView;

    public AdLoader(Activity activity) {
        this.activity = activity;
        this.sdk = new MaxAdManager(this, activity);
        this.key = MaxAdManager.NETWORK;
        for (int i = 0; i < TYPE_COUNT; i++) {
            queues[i] = new AdQueue();
            slots[i] = new AdSlot();
        }
    }

    // ---- Answers from the SDK ----

    /** An ad of the type was loaded: it waits in the type's queue. */
    void onAdLoaded(int type, Object ad) {
        loading[type] = false;
        failures[type] = 0;
        loadedAt[type] = System.currentTimeMillis();
        queues[type].pendingQueue.add(ad);
        postLoad(keyForIndex(type), unitFor(type));
        MAIN.post(new AdReadyTask(this));
    }

    /** A load of the type failed: the game is told and a new load is scheduled. */
    void onAdFailed(int type, int code, String message) {
        loading[type] = false;
        failures[type]++;
        retryCount++;
        if (failures[type] >= maxRetries) MAIN.post(new DelayedReloadTask(this));
        MAIN.post(new ConnectAttemptTask(this, placements[type], type, failures[type], String.valueOf(code), message));
    }

    /** A full-screen ad of the type is on screen: reports wait behind its gate until it is hidden. */
    void onAdDisplayed(int type) {
        showing = true;
        flagA = true;
        slots[type].loaded = true;
        fullscreenShown++;
        UsageStats.recordShow();
        if (type == APP_OPEN || type == START_OTHER) splashShown = true;
        if (displayListener != null) displayListener.onStart();
        shownAdLoadedAt = loadedAt[type];
        postLoadEvent(keyForIndex(type), unitFor(type));
        MAIN.post(new ShowTimeoutScheduleTask(this, timeoutSeconds * 1000L));
        MAIN.post(new AdDisplayTask(this, String.valueOf(placements[type]), unitFor(type), keyForIndex(type)));
    }

    /** A full-screen ad of the type was closed: the gate opens, listeners hear it and the type loads again. */
    void onAdHidden(int type) {
        showing = false;
        flagA = false;
        if (fullscreenShown > 0) fullscreenShown--;
        if (type == APP_OPEN || type == START_OTHER) splashShown = false;
        slots[type].release();
        if (displayListener != null) displayListener.onStop();
        if (adListener != null) adListener.onEvent();
        if (adSession != null) adSession.onComplete();
        Runnable action = finishAction;
        finishAction = null;
        if (action != null) action.run();
        MAIN.post(new AdClosedTask(this));
        if (type == APP_OPEN) MAIN.post(new AppOpenReloadTask(this, loadDelay));
        MAIN.post(new SessionDispatchTask(this, type, placements[type], resolveLongValue(defaultTimeout)));
    }

    // ---- Static queries and settings ----

    public static RelativeLayout getInterstitialContainer() {
        return interstitialContainer;
    }

    public static void setInterstitialContainer(RelativeLayout layout) {
        interstitialContainer = layout;
    }

    public static RelativeLayout getPopupContainer() {
        return popupContainer;
    }

    public static RelativeLayout getOverlayLayout() {
        return popupContainer;
    }

    public static void setPopupContainer(RelativeLayout layout) {
        popupContainer = layout;
    }

    public static boolean isBannerActive() {
        return bannersShown > 0;
    }

    public static boolean isSplashActive() {
        return splashShown;
    }

    public static boolean isPopupShowing() {
        return fullscreenShown > 0;
    }

    /** True when the ad timeout has passed since the last interstitial was dispatched (recordStart). */
    public static boolean isCooldownElapsed() {
        return System.currentTimeMillis() - startTime >= timeoutSeconds * 1000L;
    }

    public static boolean isSupportedType(int type) {
        return type >= 0 && type < TYPE_COUNT && !FORMATS[type].isAdViewAd() && FORMATS[type] != MaxAdFormat.NATIVE;
    }

    public static String keyForIndex(int type) {
        if (type < 0 || type >= TYPE_COUNT) return "type" + type;
        return FORMATS[type].getLabel().toLowerCase() + type;
    }

    /** The key up to its first separator (network keys look like "name_unit"). */
    public static String truncateKey(String key) {
        if (key == null) return "";
        int cut = key.indexOf('_');
        return cut < 0 ? key : key.substring(0, cut);
    }

    /** How many loaded ads of the type are kept waiting (the queue threshold of AdLoadTask). */
    public static int waitingAdTarget(int type) {
        return FORMATS[type] == MaxAdFormat.NATIVE ? 2 : 1;
    }

    public static void recordTimestamp() {
        lastTimestamp = System.currentTimeMillis();
    }

    public static void recordTick() {
        elapsedMillis = System.currentTimeMillis();
    }

    public static void recordStart() {
        startTime = System.currentTimeMillis();
    }

    public static void recordRequestTime() {
        requestTime = System.currentTimeMillis();
    }

    public static void recordShowTime() {
        lastTimestamp = System.currentTimeMillis();
    }

    public static void setAdType(int type) {
        adType = type;
    }

    public static void setFailureCount(int count) {
        failureCount = count;
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    public static void setTimeoutSeconds(int seconds) {
        timeoutSeconds = seconds;
    }

    public static void setFinishAction(Runnable action) {
        finishAction = action;
    }

    public static void setAdListener(AdEventListener2 listener) {
        adListener = listener;
    }

    public static void setAdCallback(SkipListener callback) {
        adCallback = callback;
    }

    public static SkipListener getAdCallback() {
        return adCallback;
    }

    public static void setAdSession(CompletionListener listener) {
        adSession = listener;
    }

    public static void setDisplayListener(ScreenLifecycle listener) {
        displayListener = listener;
    }

    // ---- Identity and scores ----

    public String buildKey() {
        return key;
    }

    public String getInterstitialAdKey() {
        return key + "_" + keyForIndex(INTER);
    }

    public String getRewardedAdKey() {
        return key + "_" + keyForIndex(REWARDED);
    }

    public String getAppOpenAdKey() {
        return key + "_" + keyForIndex(APP_OPEN);
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getEcpmValue() {
        return ecpm;
    }

    public double getLoadedEcpm() {
        return isLoaded() ? ecpm : -1.0;
    }

    /** The score of the type's waiting ad: the module's eCPM, or -1 with none waiting. */
    public double drainAndRank(int type) {
        return queues[type].pendingQueue.isEmpty() ? -1.0 : ecpm;
    }

    /** Seconds the type's ad has been waiting since it loaded, -1 with none waiting. */
    public double elapsedTime(int type) {
        if (queues[type].pendingQueue.isEmpty()) return -1.0;
        return (System.currentTimeMillis() - loadedAt[type]) / 1000.0;
    }

    public int getInterstitialFailures() {
        return failures[INTER];
    }

    public int getBannerFailures() {
        return failures[BANNER];
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setBannerFailures(int count) {
        failures[BANNER] = count;
    }

    public void setInterstitialFailures(int count) {
        failures[INTER] = count;
    }

    public void setThreshold(double value) {
        threshold = value;
    }

    public void setTimeoutSeconds(double seconds) {
        timeoutSecondsValue = seconds;
    }

    // ---- State ----

    boolean ready(int type) {
        return !queues[type].pendingQueue.isEmpty();
    }

    public boolean isVisible2() {
        return visible2;
    }

    public boolean isVisible() {
        return visible && active;
    }

    public boolean isEnabled() {
        return !adFree;
    }

    public boolean isShowing2() {
        return showing;
    }

    /** The other start-up ad waits. */
    public boolean isAdShowing() {
        return ready(START_OTHER);
    }

    /** The app-open ad waits. */
    public boolean isAvailable() {
        return ready(APP_OPEN);
    }

    public boolean isAvailable(Activity activity) {
        bind(activity);
        return isAvailable();
    }

    public boolean isInterstitialReady() {
        return ready(INTER);
    }

    public boolean isDismissed() {
        return ready(APP_OPEN);
    }

    public boolean isBannerReady() {
        return ready(BANNER);
    }

    /** A start-up ad is already scheduled (setStartupAdScheduled). */
    public boolean isInitialized() {
        return startupAdScheduled;
    }

    public boolean isLoaded() {
        for (AdQueue queue : queues) {
            if (!queue.pendingQueue.isEmpty()) return true;
        }
        return false;
    }

    public boolean isLoading() {
        return ready(START_OTHER);
    }

    public boolean isAppOpenAdReady() {
        return ready(APP_OPEN);
    }

    /** The rewarded ad waits (the strict path of the fullscreen formats shows it with present()). */
    public boolean isRewardedReady() {
        return ready(REWARDED);
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isOtherStartupAdReady() {
        return ready(START_OTHER);
    }

    /** No full-screen ad is on screen, so a start-up ad may show. */
    public boolean noFullscreenAdShowing() {
        return !showing;
    }

    public boolean isRunning() {
        return running && ready;
    }

    public boolean supportsPlacement(int placementId, int type) {
        return type >= 0 && type < TYPE_COUNT && ready(type);
    }

    public void setVisible2(boolean value) {
        visible2 = value;
    }

    public void setActiveModule(boolean value) {
        active = value;
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    public void setMuted(boolean value) {
        muted = value;
    }

    public void setStartupAdScheduled(boolean value) {
        startupAdScheduled = value;
    }

    public void setScheduled(boolean value) {
        scheduled = value;
    }

    public void setLoading(int type, boolean value) {
        loading[type] = value;
    }

    public void setRequestPending(int type, boolean value) {
        requestPending[type] = value;
    }

    // ---- Activity hooks ----

    private void bind(Activity activity) {
        if (activity != null) this.activity = activity;
    }

    /** Loads the app-open ad, the session-start ad of TrialManager's format. */
    public void load(Activity activity) {
        bind(activity);
        loadType(APP_OPEN);
    }

    public void loadSecondary(Activity activity) {
        bind(activity);
        loadType(REWARDED);
    }

    public void loadPrimary(Activity activity) {
        bind(activity);
        loadType(INTER);
    }

    public void showOnActivity(Activity activity) {
        bind(activity);
        MAIN.post(new ShowTask(this, activity));
    }

    public void loadBanner(Activity activity) {
        bind(activity);
        loadType(BANNER);
    }

    /** Shows the waiting banner (type 3) in the overlay. */
    public void showWaitingBanner() {
        showBanner(activity);
    }

    public void startLoading2(Activity activity) {
        bind(activity);
        loadType(APP_OPEN);
    }

    public void bindAndStartSdk(Activity activity) {
        bind(activity);
        startSdk();
    }

    public void attach(Activity activity) {
        bind(activity);
    }

    public void prepare(Activity activity) {
        bind(activity);
        running = true;
    }

    public void register(Activity activity) {
        bind(activity);
    }

    public void configure(Activity activity) {
        bind(activity);
    }

    public void start(Activity activity) {
        bind(activity);
        running = true;
    }

    public void bindActivity(Activity activity) {
        bind(activity);
    }

    public void showOnActivityLegacy(Activity activity) {
        showBanner(activity);
    }

    public void initializeWith(Activity activity) {
        bind(activity);
        startSdk();
    }

    /** Loads the other start-up ad. */
    public void loadOtherStartupAd(Activity activity) {
        bind(activity);
        loadType(START_OTHER);
    }

    public void showAd(Activity activity) {
        show(activity);
    }

    public void attachActivity(Activity activity) {
        loadOtherStartupAd(activity);
    }

    /** Shows the waiting app-open ad, or loads one when none waits. */
    public void show(Activity activity) {
        bind(activity);
        if (isAvailable()) showWaitingAppOpen();
        else loadType(APP_OPEN);
    }

    public void setupBanner(Activity activity) {
        bind(activity);
        loadType(BANNER);
    }

    public void loadAds(Activity activity) {
        bind(activity);
        for (int type = 0; type < TYPE_COUNT; type++) loadType(type);
    }

    /** ShowTask: the waiting banner shows in the overlay of the activity. */
    public void showBanner(Activity activity) {
        bind(activity);
        if (popupContainer != null) showBanner(popupContainer, bannerParams(), -1, BANNER);
    }

    // ---- Display ----

    static RelativeLayout.LayoutParams bannerParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return params;
    }

    /** Shows the waiting ad of the type: a view ad goes into the container, a full-screen ad opens. */
    public void showBanner(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int type) {
        placements[type] = placementId;
        if (!sdk.presentAd(type, queues[type].pendingQueue.peek(), container, params)) {
            AppLogger.logInfo(TAG, key + " nothing to show for " + keyForIndex(type));
            return;
        }
        queues[type].pendingQueue.poll();
        if (FORMATS[type].isAdViewAd() || FORMATS[type] == MaxAdFormat.NATIVE) {
            bannersShown++;
            MAIN.post(new ConnectAttemptTask(this, placementId, type, displayCount, keyForIndex(type), unitFor(type)));
        }
    }

    public void addToLayout(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int type) {
        showBanner(container, params, placementId, type);
    }

    public void addToLayout2(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int type) {
        showBanner(container, params, placementId, type);
    }

    /** Adds the module's overlay view (its banner) to the layout; throws IllegalStateException if it has a parent. */
    public void attachView(RelativeLayout layout, RelativeLayout.LayoutParams params) {
        if (overlayView != null) layout.addView(overlayView, params);
        MAIN.post(new RefreshTask(this));
    }

    public void showAdIn(RelativeLayout layout, RelativeLayout.LayoutParams params) {
        if (overlayView == null) return;
        if (overlayView.getParent() instanceof ViewGroup) ((ViewGroup) overlayView.getParent()).removeView(overlayView);
        layout.addView(overlayView, params);
        MAIN.post(new RefreshTask(this));
    }

    /** Loads an ad of the type for the placement (tag may be null). */
    public void loadAd(Activity activity, int placementId, int type, String tag) {
        bind(activity);
        placements[type] = placementId;
        loadType(type);
    }

    public void requestAds(Activity activity, int placementId, int type) {
        loadAd(activity, placementId, type, null);
    }

    /** Loads the type through AdLoadTask, which keeps the queue under its threshold. */
    void loadType(int type) {
        if (loading[type]) return;
        requestPending[type] = true;
        MAIN.post(new AdLoadTask(this, type, false, failures[type], unitFor(type)));
    }

    String unitFor(int type) {
        return composeAdKey(key, keyForIndex(type));
    }

    /** Removes the shown view ads of the type from their layouts. */
    public void removeAdView(int placementId, int type) {
        for (Object item : queues[type].shownEntries.toArray()) {
            AdEntry<?> entry = (AdEntry<?>) item;
            View view = entry.getView();
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            queues[type].shownEntries.remove(entry);
            MAIN.post(new ViewHiddenTask(this));
        }
    }

    /** Shows the fallback: the next waiting banner-like ad. */
    public void showFallbackBanner() {
        for (int type = BANNER; type <= 5; type++) {
            if (ready(type) && popupContainer != null) {
                showBanner(popupContainer, bannerParams(), -2000, type);
                return;
            }
        }
    }

    /** Drops the loads asked for and not answered yet. */
    public void cancelAd() {
        sdk.pendingTypes.clear();
        for (int type = 0; type < TYPE_COUNT; type++) {
            loading[type] = false;
            requestPending[type] = false;
        }
    }

    public void present() {
        showBanner(interstitialContainer, null, -1, REWARDED);
    }

    /** Shows the interstitial, or once more after the load delay when none waits yet. */
    public void dispatchStart() {
        if (!ready(INTER)) MAIN.post(new DelayedTask(this, loadDelay));
        showBanner(interstitialContainer, null, -1, INTER);
    }

    /** Shows the other start-up ad. */
    public void dispatchPending() {
        showBanner(interstitialContainer, null, -1, START_OTHER);
    }

    public void resetAndLoad() {
        removeAdView(-1, BANNER);
        loadType(BANNER);
    }

    public void loadWithMinDelay() {
        loadDelay = 0L;
        scheduleDefault();
    }

    public void restoreDefaultDelay() {
        loadDelay = 1000L;
    }

    /** After the load delay the interstitial loads again (InterstitialReloadTask, then LoadTask). */
    public void tryStartDelayed() {
        MAIN.postDelayed(new InterstitialReloadTask(this), loadDelay);
    }

    public void stop() {
        running = false;
        cancelAd();
    }

    /** Hides the current entry (QueueDrainTask); it comes back after a delay. */
    public void hideOverlay() {
        MAIN.post(new QueueDrainTask(this));
    }

    public void hideOverlayView() {
        if (overlayView != null) overlayView.setVisibility(View.GONE);
    }

    public void requestOverlayLayout() {
        if (overlayView != null) overlayView.requestLayout();
    }

    // ---- Lifecycle ----

    public void release() {
        cancelAd();
        for (AdQueue queue : queues) queue.pendingQueue.clear();
    }

    public void dismiss() {
        dismissed = true;
        MAIN.post(new CleanupTask(this));
    }

    public void clearAll() {
        paused = false;
        dismissed = false;
        MAIN.post(new ResumeTask(this));
        MAIN.post(new PrepareTask(this));
    }

    public void pauseAds() {
        paused = true;
        reloadOnResume = true;
        MAIN.post(new PauseOverlayTask(this));
    }

    public void onTimeout() {
        MAIN.post(new StopTask(this));
    }

    public void onActivityAttached() {
        MAIN.post(new StartupTask(this));
        startSdk();
    }

    public void onDestroy() {
        visible = false;
        MAIN.post(new DestroyTask(this));
    }

    public void clearStartupAds() {
        queues[APP_OPEN].pendingQueue.clear();
        queues[START_OTHER].pendingQueue.clear();
        MAIN.post(new ClearStartupAdsTask(this));
    }

    /** The watched activity finished: the module goes to the background or comes back. */
    public void onBackgroundChanged(boolean value) {
        if (value) pauseAds();
        else clearAll();
    }

    // ---- Scheduling ----

    /** Loads the rewarded ad after the load delay. */
    public void scheduleDefault() {
        MAIN.postDelayed(new PrepareTask(this), loadDelay);
    }

    public void scheduleDelayed(long delay) {
        MAIN.postDelayed(new AppOpenLoadTask(this), delay);
    }

    /** Shows the other start-up ad (InitTask). */
    public void scheduleInit() {
        MAIN.post(new InitTask(this));
    }

    /** Shows the app-open ad (WaitingAppOpenShowTask). */
    public void scheduleLoad() {
        MAIN.post(new WaitingAppOpenShowTask(this));
    }

    public void scheduleLoad(long delay) {
        MAIN.postDelayed(new WaitingAppOpenShowTask(this), delay);
    }

    public void loadAppOpenAd() {
        loadType(APP_OPEN);
    }

    public void loadBannerAd() {
        loadType(BANNER);
    }

    public void postBannerLoad() {
        MAIN.post(new BannerLoadTask(this));
    }

    public void scheduleRefresh() {
        MAIN.post(new AppOpenShowTask(this));
    }

    public void scheduleReload() {
        MAIN.post(new LoadTask(this));
    }

    public void scheduleRepeating(long delay) {
        MAIN.postDelayed(new HeartbeatTask(this), delay);
    }

    public void scheduleRetry() {
        MAIN.post(new HideOverlayTask(this));
    }

    public void scheduleTimeout(long delay) {
        MAIN.postDelayed(new ShowTimeoutTask(this), delay);
    }

    public void postInterstitialShow() {
        MAIN.post(new InterstitialShowTask(this));
    }

    public void showAfterDelay(long delay) {
        MAIN.postDelayed(new ShowScheduleTask(this), delay);
    }

    /** While a full-screen ad shows, a heartbeat is logged every default timeout. */
    public void sendHeartbeat() {
        AppLogger.logVerbose(TAG, key + " heartbeat " + showing);
        if (showing) MAIN.post(new ScheduleRepeatingTask(this, defaultTimeoutMs));
    }

    void startSdk() {
        if (initialized) return;
        initialized = true;
        sdk.start(activity);
    }

    /** InitTask: the other start-up ad shows. */
    public void initAds() {
        showBanner(interstitialContainer, null, -1, START_OTHER);
    }

    /** WaitingAppOpenShowTask: the app-open ad shows. */
    public void showWaitingAppOpen() {
        showBanner(interstitialContainer, null, -1, APP_OPEN);
    }

    void loadAll() {
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (!FORMATS[type].isAdViewAd()) loadType(type);
        }
    }

    public void resumeLoading() {
        reloadOnResume = false;
        loadAll();
    }

    // ---- Callbacks of the posted tasks ----

    /** The SDK reported a click. */
    public void recordAdClick() {
        lastClickTime = System.currentTimeMillis();
    }

    public void hideAdAfterTimeout() {
        if (showing) onAdHidden(adType >= 0 ? adType : INTER);
    }

    public void onAdReady() {
        loadedFlag = true;
    }

    public void onAdStart() {
        running = true;
    }

    public void onClosed() {
        startupAdScheduled = false;
    }

    /** ViewHiddenTask: a view ad was hidden. */
    public void onHidden() {
        if (bannersShown > 0) bannersShown--;
    }

    public void reloadInterstitial() {
        queues[INTER].pendingQueue.clear();
        loading[INTER] = false;
        loadType(INTER);
    }

    public void onLoadSkipped() {
        loadedFlag = false;
    }

    /** PauseOverlayTask: while paused the shown view ad is hidden. */
    public void onPause() {
        if (overlayView != null) overlayView.setVisibility(View.INVISIBLE);
    }

    /** PrepareTask: the rewarded ad loads, and a hidden view ad shows again. */
    public void onPrepare() {
        if (overlayView != null && !dismissed) overlayView.setVisibility(View.VISIBLE);
        loadType(REWARDED);
    }

    public void onRelease() {
        release();
    }

    public void showInterstitial() {
        showBanner(interstitialContainer, null, -1, INTER);
    }

    /** AdLoadTask's answer when no load is made (forced, or the ad-free switch): the type stops loading (LoadSkippedTask). */
    public void skipLoad(int attempt, int type, String adUnitId) {
        loading[type] = false;
        requestPending[type] = false;
        AppLogger.logInfo(TAG, key + " no load for " + keyForIndex(type) + " " + adUnitId + " attempt " + attempt);
        MAIN.post(new LoadSkippedTask(this));
    }

    /** AdLoadTask's go-ahead: the SDK is asked for the ad. */
    public void requestTypeLoad(int attempt, int type) {
        loading[type] = true;
        loadRequestedAt = System.currentTimeMillis();
        sdk.requestAd(activity, type, unitFor(type));
    }

    // ---- Bookkeeping by key ----

    private void stamp(String name, String k) {
        timestamps.put(name + k, System.currentTimeMillis());
    }

    public void markLoadStarted(String k) {
        stamp("load", k);
    }

    public void markStartTime(String k) {
        stamp("start", k);
    }

    /** AppOpenShowTask: the app-open ad shows. */
    public void showAppOpenAd(String k) {
        stamp("native", k);
        showBanner(interstitialContainer, null, -1, APP_OPEN);
    }

    public void markFirstTime(String k) {
        if (!timestamps.containsKey("first" + k)) stamp("first", k);
    }

    public void markReadyTime(String k) {
        stamp("ready", k);
    }

    public void markClosedTime(String k) {
        stamp("closed", k);
    }

    public void markShowTime(String k) {
        stamp("show", k);
    }

    public void markReleaseTime(String k) {
        stamp("release", k);
    }

    public void markSkipTime(String k) {
        stamp("skip", k);
    }

    public void markRefreshTime(String k) {
        stamp("refresh", k);
    }

    public void markRestartTime(String k) {
        stamp("restart", k);
    }

    public void clearCache() {
        timestamps.clear();
    }

    public void releaseResources() {
        release();
    }

    // ---- The attempt pipeline ----

    public AdQueue queueFor(int type) {
        return type >= 0 && type < TYPE_COUNT ? queues[type] : null;
    }

    public AdSlot slotFor(int type) {
        return type >= 0 && type < TYPE_COUNT ? slots[type] : null;
    }

    public String composeAdKey(String adUnitId, String type) {
        return adUnitId + "_" + type;
    }

    /** The engine's message for an attempt: which placement and type, and whether an ad waits. */
    public String buildRequestJson(int source, int type) {
        return "{\"id\":" + source + ",\"type\":" + type + ",\"network\":\"" + key + "\",\"ready\":" + ready(type) + "}";
    }

    public long resolveLongValue(long value) {
        return value > 0 ? value : defaultTimeoutMs;
    }

    /** Notes the session event of a type and loads the type again after the timeout. */
    public void logSessionEvent(int source, int type, long timeout) {
        AppLogger.logInfo(TAG, key + " session event " + source + " " + keyForIndex(type) + " " + timeout);
        placements[type] = source;
        MAIN.postDelayed(new AdLoadTask(this, type, false, failures[type], unitFor(type)), timeout);
    }

    public void postLoad(String type, String adUnitId) {
        MAIN.post(new StartLoadTask(this, type, adUnitId));
    }

    public void postLoadEvent(String type, String adUnitId) {
        MAIN.post(new StartTask(this, type, adUnitId));
    }

    public void postEventTask(int source, int type, int attempt, String eventName, String details) {
        MAIN.post(new ConnectAttemptTask(this, source, type, attempt, eventName, details));
    }

    /** RemoveItemTask: the hidden entry shows again and goes back into its queue. */
    public void reattach(AdEntry<?> entry) {
        AdQueue queue = queueFor(entry.getAdType());
        if (queue != null) queue.shownEntries.add(entry);
        if (entry.getView() != null) entry.getView().setVisibility(View.VISIBLE);
        bannersShown++;
    }

    /** HideItemTask: a view ad entry was hidden; its result is noted for the type. */
    public void onEntryHidden(int position, int type, String hint, String label, String description) {
        AppLogger.logInfo(TAG, key + " hidden " + keyForIndex(type) + " at " + position + " " + label + " " + hint + " " + description);
        if (bannersShown > 0) bannersShown--;
    }
}
