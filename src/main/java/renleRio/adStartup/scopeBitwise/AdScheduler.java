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
    private static final long DELAY_MS = 1000L;
    static boolean active;
    public static boolean clipboardEnabled;
    private static Runnable loopRunnable;
    private static Handler mainHandler;
    static boolean paused;
    static RelativeLayout.LayoutParams sideLayoutParams;
    private static boolean scheduled;
    public static boolean streamPriorityEnabled;
    static final String TAG;
    static boolean pending;
    static String logTag5;

    public AdScheduler() {
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void sendSignal(boolean bl) {
        AdController.post(new SessionCheckTask(bl));
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void sendFlag(boolean bl) {
        AdController.post(new SessionTeardownTask(bl));
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void startStreamPriority() {
        streamPriorityEnabled = true;
        AdController.post(new ReleaseTask(), 1000L);
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void startClipboard() {
        AppLogger.logDebug(logTag5, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-59));
        AdController.post(new OverlayInitTask());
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
        if (scheduled) return;
        if (pending) {
            AppLogger.logVerbose(logTag5, StringDecoder.decodeKeyFirst((byte)-59, new byte[]{}, new byte[]{}));
            return;
        }
        pending = true;
        mainHandler.postDelayed(loopRunnable, AdCooldown.remainingCooldownMs() + 10L);
        scheduled = true;
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void clearFlag() {
        AdScheduler.sendFlag(false);
    }

    public static void cancelLoop() {
        pending = false;
        mainHandler.removeCallbacks(loopRunnable);
        scheduled = false;
    }

    /** The cooldown wait is over: the loop may be scheduled again, and the banner is shown if it may. */
    static void refreshLayout() {
        scheduled = false;
        AdScheduler.clearSignal();
    }

    /** A fullscreen ad has stopped: the banner is set up again. */
    static void handleStop() {
        AdScheduler.resetAll();
    }

    public static void resetAll() {
        if (clipboardEnabled) {
            AdScheduler.startClipboard();
        }
        AdScheduler.clearFlag();
        if (streamPriorityEnabled) {
            AdScheduler.startStreamPriority();
        }
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void runSetup() {
        AdController.post(new SetupTask());
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void placeLayout(int n, int n2, boolean bl) {
        AdController.post(new LayoutPlaceTask(n, n2, bl));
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
        AppLogger.logDebug(logTag5, new StringBuilder().append(adLoader.buildKey()).append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-59, new byte[]{})).toString());
        AdController.post(new OverlayLayoutTask(adLoader));
    }

    static {
        TAG = StringDecoder.decodeKeyFirst((byte)-59, new byte[]{}, new byte[]{});
        logTag5 = StringDecoder.decodeKeyFirst((byte)-59, new byte[]{}, new byte[]{});
        clipboardEnabled = false;
        streamPriorityEnabled = false;
        active = true;
        scheduled = false;
        mainHandler = new Handler(Looper.getMainLooper());
        pending = false;
        loopRunnable = new ResetFileTask();
    }
}
