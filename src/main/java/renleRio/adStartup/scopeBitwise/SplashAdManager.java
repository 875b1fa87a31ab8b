/*
 * Coordinates splash-ad timing for one activity across the ad loaders held in
 * AdDispatcher.modules. attach stores the activity and, when hasConfigMismatch passes, posts a
 * ReadyCheckTask. startSplash reads the delay setting, arms the retry and load timers through
 * setTimeout, then posts a CallbackRunnable after delayMs. detach, reached directly or through
 * launch, runs a chain of gates before it posts CandidateSelectTask. onAdShown sets
 * AdLoader.splashWindowClosed and the static skipped flag, which stop later timer scheduling and
 * divert detach; the delay and skip state are static, so they outlive any single attach.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.DeviceChecks;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;
import renleRio.itRelaDeb.bindingScoPa.efficiencyLo.OrientationController;

/**
 * Lazily created singleton; its activity field is written only by attach, so every method that
 * reads it sees null until attach has run.
 */
public class SplashAdManager extends ViewBridge {

    public static final long SHORT_DELAY = 100L;

    static String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{},
            (byte) 0x1b);
    /**
     * Starting value of delayMs in milliseconds, used by startSplash until a parsed setting or
     * setDelay replaces it.
     */
    public static final long LONG_DELAY = 4000L;
    /**
     * Interval in milliseconds that setTimeout passes to both scheduleRetry and scheduleLoad, so
     * each of their tasks is posted one second after the call.
     */
    private static final long DEFAULT_DELAY = 1000L;

    private static SplashAdManager instance;
    private Activity activity;

    private View view;

    /**
     * Set by onAdShown and never cleared in this class; once true, detach takes its early branch
     * instead of posting CandidateSelectTask.
     */
    private static boolean skipped = false;

    /**
     * Shared number of milliseconds that startSplash waits before posting CallbackRunnable;
     * written by setDelay and loadDelayFromConfig.
     */
    private static long delayMs = LONG_DELAY;

    private SplashAdManager() {
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building an instance.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * True when any registered loader reports an active ad, using the orientation-dependent test
     * in isActive.
     */
    public static synchronized boolean checkAdStatus() {
        return getInstance().isActive();
    }

    @SuppressLint("NamingConventionWarning")
    public static void logReset() {
        AppLogger.logInfo(LOG_TAG,
                StringDecoder.decode(new byte[]{},
                        new byte[]{},
                        (byte) 0x1b));
    }

    @SuppressLint("NamingConventionWarning")
    public static void logDestroy() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}));
    }

    public static long getDelay() {
        return delayMs;
    }

    @SuppressLint("NamingConventionWarning")
    public static void releaseAll() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}));
        for (AdLoader ad : AdDispatcher.modules.values()) {
            ad.clearStartupAds();
        }
    }

    public static void setDelay(long delay) {
        delayMs = delay;
    }

    /**
     * The activity is stored before the null check, so a null call also clears any earlier
     * activity. The ready check is posted to the UI thread only when hasConfigMismatch returns
     * true.
     */
    @Override
    public void attach(Activity activity) {
        this.activity = activity;
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x1b, new byte[]{},
                new byte[]{}));
        if (activity == null) {
            AppLogger.logWarning(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, (byte) 0x1b,
                            new byte[]{}));
            return;
        }
        if (!hasConfigMismatch(activity)) {
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{},
                    (byte) 0x1b,
                    new byte[]{}));
            return;
        }
        AdDispatcher.runOnUiThread2(new ReadyCheckTask(this));
    }

    /**
     * Only endTime is used as the post delay; startTime is handed to ResumeAllTask unchanged.
     */
    public void scheduleLoad(long startTime, long endTime) {
        if (!hasConfigMismatch(activity)) {
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{},
                    (byte) 0x1b));
            return;
        }
        // The guard is re-read on each call, so once onAdShown has set this flag nothing more is
        // posted.
        if (AdLoader.splashWindowClosed) {
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{},
                    (byte) 0x1b));
            return;
        }
        AdDispatcher.runOnUiDelayed(new ResumeAllTask(this, startTime, endTime), endTime);
    }

    private void logLaunch() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x1b, new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the activity's root content container, or null when the activity is null, has no
     * content view, or that view is not a ViewGroup, so callers must handle null.
     */
    private ViewGroup findContentView(Activity activity) {
        if (activity == null) {
            AppLogger.logWarning(LOG_TAG,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{},
                            (byte) 0x1b));
            return null;
        }
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            AppLogger.logWarning(LOG_TAG,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{},
                            (byte) 0x1b));
            return null;
        }
        if (!(contentView instanceof ViewGroup)) {
            AppLogger.logWarning(LOG_TAG,
                    StringDecoder.decode((byte) 0x1b, new byte[]{},
                            new byte[]{}));
            return null;
        }
        return (ViewGroup) contentView;
    }

    /**
     * Reports to levelScQua first, then calls the loader's scheduleLoad on success and its
     * scheduleInit on failure.
     */
    final void finishAd(AdLoader ad, boolean isSuccess) {
        AppLogger.logInfo(LOG_TAG,
                StringDecoder.decode((byte) 0x1b, new byte[]{}, new byte[]{}) + ad.buildKey());
        levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, new byte[]{},
                        (byte) 0x1b),
                StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}));
        if (isSuccess) {
            AppLogger.logInfo(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}));
            ad.scheduleLoad();
        } else {
            AppLogger.logInfo(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}));
            ad.scheduleInit();
        }
    }

    /**
     * Runs the detach checks on the shared instance; it does nothing until attach has stored an
     * activity.
     */
    public static void launch() {
        getInstance().detach();
    }

    /**
     * A missing or empty setting, or one that Long.parseLong rejects, leaves delayMs at its
     * previous value. For example, a setting of 2500 makes startSplash post CallbackRunnable 2.5
     * seconds later, while 2.5 throws and keeps the earlier value, 4000 by default.
     */
    private void loadDelayFromConfig() {
        String delayStr = AppSettings.resolveWithContext(StringDecoder.decode((byte) 0x1b,
                new byte[]{}, new byte[]{}),
                activity);
        if (TextUtils.isEmpty(delayStr)) {
            AppLogger.logError(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{},
                    (byte) 0x1b));
            return;
        }
        try {
            delayMs = Long.parseLong(delayStr);
            AppLogger.logInfo(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}) +
                            delayMs);
        } catch (Exception e) {
            AppLogger.logWarning(LOG_TAG, e.getMessage());
        }
    }

    /**
     * The order matters: the delay is loaded before the final post uses it, and setTimeout(0)
     * posts AdReloadTask and ResumeAllTask, each with a 1000 ms delay. With the default delay,
     * CallbackRunnable fires about three seconds after those tasks.
     */
    final void startSplash() {
        loadDelayFromConfig();
        setTimeout(0L);
        logLaunch();
        AdDispatcher.runOnUiDelayed(new CallbackRunnable(this), delayMs);
    }

    // Reads both values from saved preferences, falling back to the activity's configuration.
    private boolean hasConfigMismatch(Activity activity) {
        // The empty-string default means a missing preference and an empty stored value both
        // trigger the fallback below.
        String configA = ConfigManager.getString(
                StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}),
                "");
        String configB = ConfigManager.getString(
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x1b),
                "");
        if (TextUtils.isEmpty(configA)) {
            configA = AppSettings.resolveWithContext(
                    StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}),
                    activity);
        }
        if (TextUtils.isEmpty(configB)) {
            configB = AppSettings.resolveWithContext(
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x1b),
                    activity);
        }
        AppLogger.logInfo(LOG_TAG,
                StringDecoder.decode((byte) 0x1b, new byte[]{}, new byte[]{}) +
                        configA +
                        StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}) +
                        configB);
        // Returns true only when configA equals the first decoded constant and configB differs
        // from the second. If the fallback yields null, configA fails the first test, while a null
        // configB counts as different.
        if (StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}).equals(configA) &&
                !StringDecoder.decode(new byte[]{}, (byte) 0x1b,
                        new byte[]{}).equals(configB)) {
            AppLogger.logVerbose(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{},
                            (byte) 0x1b));
            return true;
        }
        return false;
    }

    /**
     * Mirrors scheduleLoad: retryInterval is the post delay, and startDelay is only handed to
     * AdReloadTask.
     */
    public void scheduleRetry(long startDelay, long retryInterval) {
        if (!hasConfigMismatch(activity)) {
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{},
                    (byte) 0x1b,
                    new byte[]{}));
            return;
        }
        if (AdLoader.splashWindowClosed) {
            AppLogger.logVerbose(LOG_TAG,
                    StringDecoder.decode((byte) 0x1b, new byte[]{},
                            new byte[]{}));
            return;
        }
        AdDispatcher.runOnUiDelayed(new AdReloadTask(this, startDelay, retryInterval), retryInterval);
    }

    /**
     * Each gate returns early without scheduling: no active ad per checkAdStatus, the app not in
     * the background, or a showing splash (orientation locked) or banner (otherwise).
     */
    @Override
    public void detach() {
        if (activity == null) {
            return;
        }

        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}));
        if (!checkAdStatus()) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{},
                    (byte) 0x1b));
            return;
        }
        if (!DeviceChecks.isAppInBackground(activity)) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{},
                    (byte) 0x1b));
            return;
        }

        if (OrientationController.isOrientationLocked()) {
            if (AdLoader.isSplashActive()) {
                AppLogger.logWarning(LOG_TAG,
                        StringDecoder.decode((byte) 0x1b, new byte[]{},
                                new byte[]{}));
                return;
            }
        } else if (AdLoader.isBannerActive()) {
            AppLogger.logWarning(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, (byte) 0x1b,
                            new byte[]{}));
            return;
        }

        // After onAdShown, a skipped run still notifies levelScQua, with an empty second argument,
        // instead of selecting a candidate.
        if (skipped) {
            AppLogger.logVerbose(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}));
            levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, (byte) 0x1b,
                            new byte[]{}),
                    "");
            return;
        }
        AdDispatcher.runOnUiThread2(new CandidateSelectTask(this));
    }

    /**
     * Orientation decides which loader state counts: when locked, the first loader that reports
     * isDismissed wins, otherwise the first whose ad is showing. An empty module map returns
     * false.
     */
    @Override
    public boolean isActive() {
        for (AdLoader ad : AdDispatcher.modules.values()) {
            if (OrientationController.isOrientationLocked()) {
                if (ad.isDismissed()) {
                    AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x1b,
                            new byte[]{}, new byte[]{}));
                    return true;
                }
            } else {
                if (ad.isAdShowing()) {
                    AppLogger.logInfo(LOG_TAG,
                            StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Setting the shared AdLoader.splashWindowClosed flag makes later scheduleLoad and
     * scheduleRetry calls return before posting anything.
     */
    final void onAdShown() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x1b, new byte[]{}, new byte[]{}));
        AdLoader.splashWindowClosed = true;
        skipped = true;
    }

    /**
     * Blocks display only when the orientation is locked and the loader reports a fullscreen ad
     * showing; an unlocked orientation always returns true.
     */
    public boolean canDisplay(AdLoader ad) {
        if (OrientationController.isOrientationLocked()) {
            if (!ad.noFullscreenAdShowing()) {
                AppLogger.logVerbose(LOG_TAG,
                        StringDecoder.decode((byte) 0x1b, new byte[]{},
                                new byte[]{}));
                return false;
            }
        }
        return true;
    }

    @Override
    public void setTimeout(long timeout) {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x1b, new byte[]{}));
        scheduleRetry(timeout, DEFAULT_DELAY);
        scheduleLoad(timeout, DEFAULT_DELAY);
    }
}
