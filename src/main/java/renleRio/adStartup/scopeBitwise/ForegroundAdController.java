/*
 * Coordinates showing ads when an activity comes to the foreground, through one lazily created
 * instance. onActivityResumed hands the activity to attach, which posts a ChannelSyncTask to the
 * UI thread through magiPr. It then calls scheduleDelay(0), which queues an attach retry task and
 * a load retry task, each after INTERVAL_MS. detach posts ForegroundAdPickTask only when
 * checkPrerequisites and isActive both pass. handleAdResult records the show time through
 * AdLoader, then either schedules a refresh or dispatches pending work, depending on success.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.efficiencyLo.OrientationController;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

public class ForegroundAdController extends ViewHandler {

    /**
     * Exposes the delay that setTimeout gives both retry tasks before they first run.
     */
    public static long getIntervalMs() {
        return INTERVAL_MS;
    }

    static final int MAX_ATTEMPTS = 30;
    /**
     * Tag shared by every log call in this class.
     */
    static String LOG_TAG = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4);

        private static final long INTERVAL_MS = 2000L;

    private ForegroundAdController() {}

    private static ForegroundAdController instance;

    /**
     * The second null check inside the class lock stops two concurrent first callers from each
     * creating an instance; calls after creation return without locking.
     */
    public static ForegroundAdController getInstance() {
        if (instance == null) {
            synchronized (ForegroundAdController.class) {
                if (instance == null) {
                    instance = new ForegroundAdController();
                }
            }
        }
        return instance;
    }

    /**
     * Runs detach on the singleton, so the pick task is posted only when prerequisites pass and
     * some loader is active.
     */
    public static void preload() {
        getInstance().detach();
    }


    static int showCount = 0;
    static int dismissCount = 0;


    @SuppressLint("NamingConventionWarning")
    public static void logStart() {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
    }

    @SuppressLint("NamingConventionWarning")
    public static void destroyAll() {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte)-4));
        // Clears startup ads on every AdLoader in magiPr.modules; with no modules, only the log
        // line runs.
        for (AdLoader session : magiPr.modules.values()) {
            session.clearStartupAds();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleDelay(long ms) {
        ForegroundAdController.getInstance().setTimeout(ms);
    }

    /**
     * The delay is interval, not ms; ms is only handed to the task. For example, setTimeout(0)
     * runs this task after 2000 ms, carrying 0.
     */
    public void postLoad(long ms, long interval) {
        magiPr.runOnUiDelayed(new ForegroundLoadRetryTask(this, ms, interval), interval);
    }

    public static void showAdFor(Activity activity) {
        getInstance().attach(activity);
    }

    /**
     * Synchronized on the class lock, the same lock getInstance uses while creating the instance.
     */
    public static synchronized boolean isAnyActive() {
        return getInstance().isActive();
    }

    public static boolean canLoad() {
        return getInstance().checkPrerequisites();
    }

    @Override
    public void attach(Activity act) {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}));
        // A null activity logs a warning and returns before any task is posted.
        if (act == null) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}));
            return;
        }
        magiPr.runOnUiThread2(new ChannelSyncTask(this));
    }

    @Override
    public void detach() {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}));
        // Prerequisites are checked before activity, and either failure returns without posting
        // the pick task.
        if (!checkPrerequisites()) {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
            return;
        }
        if (!isAnyActive()) {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte)-4));

            return;
        }
        magiPr.runOnUiThread2(new ForegroundAdPickTask(this));
    }

    /**
     * Returns true at the first loader that qualifies. With orientation locked it needs isEnabled,
     * otherwise isVisible. In both cases it also needs isVisible2 or a magiPr state of AdMode.ALL.
     * An empty module map falls through to false.
     */
    @Override
    public boolean isActive() {
        for (AdLoader session : magiPr.modules.values()) {
            if(OrientationController.isOrientationLocked()){
                if (session.isEnabled() && (session.isVisible2() || magiPr.getState() == AdMode.ALL)) {
                    AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}));
                    return true;
                }
            } else {
                if (session.isVisible() && (session.isVisible2() || magiPr.getState() == AdMode.ALL)) {
                    AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
                    return true;
                }
            }
        }

        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte)-4));

        return false;
    }

    /**
     * Checks run in a fixed order and the first failure returns false. They are: magiPr ready, a
     * config value matching the expected string, the AdLoader cooldown elapsed, a cached setting
     * matching, and then no active splash when orientation is locked or no active banner
     * otherwise.
     */
    public boolean checkPrerequisites() {
        if (!magiPr.isReady()) {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte)-4));
            return false;
        }

        if (!StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}).equals(compileEvSubscript.getConfigValue(StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{})))) {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
            return false;
        }

        if (!AdLoader.isCooldownElapsed()) {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
            return false;
        }

        String vId = AppSettings.getCachedOrDefault(StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}));

        if (!StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}).equals(vId)) {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
            return false;
        }

        // The orientation lock chooses which AdLoader flag blocks loading, matching the split in
        // isActive.
        if(OrientationController.isOrientationLocked()){
            if (AdLoader.isSplashActive()) {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}));
                return false;
            }
        } else {
            if (AdLoader.isBannerActive()) {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}));
                return false;
            }
        }

        return true;
    }

    // Enforces the configured minimum interval (in seconds) since the last recorded timestamp.
    public static boolean canShowAd() {

        String rawInterval = AppSettings.lookupOrDefault(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte)-4));

        // Stays at 1 if the setting fails to parse, so a non-numeric value gives a 1000 ms
        // threshold after a warning.
        int seconds = 1;
        try {
            seconds = Integer.parseInt(rawInterval);
        } catch (NumberFormatException e) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
        }
        int threshold = seconds * 1000;

        long now = System.currentTimeMillis();
        // Example: lastTimestamp 10000, threshold 5000, now 12000. Since 12000 < 15000 this
        // returns false, and the debug line reports (15000 - 12000) / 1000 = 3 seconds remaining.
        if (now < AdLoader.lastTimestamp + threshold) {
            AppLogger.logWarning(LOG_TAG, String.format(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}), threshold));
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}) + (threshold / 1000)
                    + StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}) + ((AdLoader.lastTimestamp
                    + threshold - now) / 1000)
                    + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));


            return false;
        }



        return true;
    }

    @Override
    public void setTimeout(long ms) {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte)-4));
        // Both tasks use the same INTERVAL_MS delay; the attach retry is posted before the load
        // retry.
        postWithDelay(ms, INTERVAL_MS);
        postLoad(ms, INTERVAL_MS);
    }

    public void postWithDelay(long ms, long interval) {
        // Like postLoad, the delay passed to runOnUiDelayed is interval, and ms only travels with
        // the task.
        magiPr.runOnUiDelayed(new ForegroundAttachRetryTask(this, ms, interval), interval);
    }


    /**
     * Logs the session key and calls levelScQua.deContextCo before recording the show time.
     * Recording comes first, so it happens on both the success and failure paths.
     */
    final void handleAdResult(AdLoader session, boolean success) {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}) + session.buildKey());
        levelScQua.deContextCo(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));

        AdLoader.recordShowTime();

        if (success) {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
            // A successful result leads to scheduleRefresh on the same session; a failed one leads
            // to dispatchPending instead.
            session.scheduleRefresh();
        } else {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}));
            session.dispatchPending();
        }
    }

    public static void onActivityResumed(Activity activity) {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedFirst((byte)-4, new byte[]{}, new byte[]{}));

        // The immediate attach posts a sync task now. The zero-delay schedule adds attach and load
        // retries that run INTERVAL_MS later.
        showAdFor(activity);
        scheduleDelay(0);

    }

    @SuppressLint("NamingConventionWarning")
    public static void logResume() {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
    }
}
