/*
 * Static scheduler that turns banner and overlay requests into tasks posted through AdController,
 * and runs a cooldown loop on a main-looper Handler. The public entry points only set flags and
 * post tasks. resetAll chains them: it sets up the overlay when bannerSetUp is true, posts a
 * teardown, and starts a delayed banner load when bannerLoadEnabled is true. The loop is guarded
 * by scheduled and loopPending: scheduleLoop sets both, cancelLoop clears both and removes the
 * pending runnable, and refreshLayout clears only scheduled.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

public class AdScheduler
        extends AdCooldown {
    /**
     * Delay in milliseconds before the posted banner load task runs.
     */
    private static final long DELAY_MS = 1000L;
    static boolean bannerAtTop;
    public static boolean bannerSetUp;
    private static Runnable loopRunnable;
    private static Handler mainHandler;
    static boolean overlayAdded;
    static RelativeLayout.LayoutParams sideLayoutParams;
    /**
     * True while loopRunnable, posted by scheduleLoop, waits in mainHandler's queue, so a second
     * call posts nothing.
     */
    private static boolean scheduled;
    public static boolean bannerLoadEnabled;
    static final String TAG;
    static boolean loopPending;
    static String bannerLogTag;

    public AdScheduler() {
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void sendSignal(boolean force) {
        AdController.post(new SessionCheckTask(force));
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void sendFlag(boolean fullStop) {
        AdController.post(new SessionTeardownTask(fullStop));
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void startStreamPriority() {
        // The flag is set before posting, so every later resetAll starts the banner load again.
        bannerLoadEnabled = true;
        AdController.post(new BannerLoadTask(), DELAY_MS);
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void startClipboard() {
        AppLogger.logDebug(bannerLogTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-59));
        AdController.post(new OverlayInitTask());
        // After the overlay task, a teardown with fullStop false is posted.
        AdScheduler.clearFlag();
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void signalLoop() {
        AdController.post(new NoOpTask());
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void clearSignal() {
        AdScheduler.sendSignal(false);
    }

    public static void scheduleLoop() {
        // The order of the checks matters: an already scheduled loop returns silently, while a
        // pending one is logged. After refreshLayout, only the loopPending check can stop a call.
        if (scheduled) return;
        if (loopPending) {
            AppLogger.logVerbose(bannerLogTag, StringDecoder.decodeKeyFirst((byte)-59, new byte[]{}, new byte[]{}));
            return;
        }
        loopPending = true;
        // Waits for the remaining cooldown plus a 10 ms margin. For example, 500 ms remaining
        // gives a 510 ms delay, so the runnable fires just past the reported remaining time.
        mainHandler.postDelayed(loopRunnable, AdCooldown.remainingCooldownMs() + 10L);
        scheduled = true;
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void clearFlag() {
        AdScheduler.sendFlag(false);
    }

    public static void cancelLoop() {
        loopPending = false;
        // Removing the runnable means a cancelled loop never fires, and resetting both flags lets
        // scheduleLoop post it again.
        mainHandler.removeCallbacks(loopRunnable);
        scheduled = false;
    }

    /** The cooldown wait is over: the loop may be scheduled again, and the banner is shown if it may. */
    static void refreshLayout() {
        scheduled = false;
        // Posts a session check with force false.
        AdScheduler.clearSignal();
    }

    /** A fullscreen ad has stopped: the banner is set up again. */
    static void handleStop() {
        AdScheduler.resetAll();
    }

    public static void resetAll() {
        if (bannerSetUp) {
            AdScheduler.startClipboard();
        }
        AdScheduler.clearFlag();
        if (bannerLoadEnabled) {
            AdScheduler.startStreamPriority();
        }
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void runSetup() {
        AdController.post(new BannerPlaceAllTask());
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void placeLayout(int leftMargin, int topMargin, boolean atTop) {
        AdController.post(new LayoutPlaceTask(leftMargin, topMargin, atTop));
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void postEmpty() {
        AdController.post(new Runnable(){
            @Override
            public void run() {
            }
        });
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void startClipboard(AdLoader adLoader) {
        // The log line is the loader's key followed by a fixed suffix.
        AppLogger.logDebug(bannerLogTag, new StringBuilder().append(adLoader.buildKey()).append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-59, new byte[]{})).toString());
        AdController.post(new OverlayLayoutTask(adLoader));
    }

    static {
        TAG = StringDecoder.decodeKeyFirst((byte)-59, new byte[]{}, new byte[]{});
        bannerLogTag = StringDecoder.decodeKeyFirst((byte)-59, new byte[]{}, new byte[]{});
        bannerSetUp = false;
        bannerLoadEnabled = false;
        bannerAtTop = true;
        scheduled = false;
        // Every delayed loop run happens on the main thread, because the Handler is bound to the
        // main looper.
        mainHandler = new Handler(Looper.getMainLooper());
        loopPending = false;
        // One instance is created and reused, so removeCallbacks in cancelLoop matches the
        // instance that scheduleLoop posted.
        loopRunnable = new BannerCooldownEndTask();
    }
}
