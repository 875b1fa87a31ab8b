package renleRio.itRelaDeb.bindingScoPa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.graphics.drawable.AnimationDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.R;
import renleRio.itRelaDeb.bindingScoPa.atoCleanup.manipulatorImage;
import renleRio.itRelaDeb.bindingScoPa.efficiencyLo.OrientationController;
import renleRio.itRelaDeb.bindingScoPa.hooks.ActivityLifecycle;
import renleRio.itRelaDeb.bindingScoPa.memmonitor.MemoryMonitor;
import renleRio.itRelaDeb.bindingScoPa.runms.InstallRecordStore;
import renleRio.itRelaDeb.bindingScoPa.sequentialRefGeneric.mostMiddlewareHierarchy;

import app.resources.StringDecoder;
import renleRio.asDesSta.common.util.AppLogger;

/** The host-activity and engine bridge: it holds the game activity, its overlay layout and the engine-thread poster. */
public class hardSoCallback {
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 61, new byte[]{}, new byte[]{});
    static Activity hostActivity;
    static TaskRunner uiPoster;
    static RelativeLayout overlayLayout;
    static FrameLayout overlayRoot;
    public static CompletionListener dismissListener;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Sub-folder of the cache that picked photos go to. */
    public static String cacheSubdir = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 61);
    /** Set while the orientation sensor is to be left alone. */
    public static boolean orientationPaused;
    // The start-up overlay: its frame animation, the icon that follows it, and whether the start was released.
    static boolean startReleased;
    static boolean logoReplaced;
    static ImageView logoView;
    static ImageView appIconView;
    // Vibration: the pattern, its state and the runnable that plays it.
    static List<Long> vibrationPattern;
    static boolean patternEndAdded;
    static long trailingPauseMs;
    static int patternIndex;
    static long remainingVibrationMs;
    static long vibrationStartMs;
    static Runnable vibrationRunnable;

    public static void setHostActivity(Activity activity) {
        hostActivity = activity;
    }

    public static Activity getHostActivity() {
        return hostActivity;
    }

    public static Activity getCurrentActivity() {
        return hostActivity;
    }

    public static Context getActivityContext() {
        return hostActivity;
    }

    public static void setUiPoster(TaskRunner poster) {
        uiPoster = poster;
    }

    /** Runs the runnable on the engine thread of the host. */
    public static void postToUi(Runnable runnable) {
        if (uiPoster != null) {
            uiPoster.runOnMainThread(runnable);
        }
    }

    public static void registerOverlayLayout(RelativeLayout layout) {
        overlayLayout = layout;
    }

    public static RelativeLayout getContentLayout() {
        return overlayLayout;
    }

    /**
     * Shows the start-up logo over the root view: the first frame of its fade-in tells the listener (the start goes
     * on), its frames run once laid out, and after a moment it fades out.
     */
    public static void showOverlay(FrameLayout root, CompletionListener listener) {
        dismissListener = listener;
        overlayRoot = root;
        Context context = root.getContext();
        AnimationDrawable frames = new AnimationDrawable();
        frames.addFrame(context.getDrawable(R.drawable.startup_logo), 100);
        logoView = new ImageView(context);
        logoView.setImageDrawable(frames);
        logoView.getViewTreeObserver().addOnGlobalLayoutListener(new StartAnimationOnLayout(frames));
        appIconView = new ImageView(context);
        appIconView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        root.addView(logoView, new FrameLayout.LayoutParams(-1, -1));
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        fadeIn.setAnimationListener(new LogoFadeInListener());
        logoView.startAnimation(fadeIn);
        mainHandler.postDelayed(new LogoFadeOutTask(), 1500);
    }

    /** Fades the start-up logo out; the icon takes its place beneath the game. */
    static void refreshOverlay() {
        if (logoView == null || logoView.getParent() == null) {
            return;
        }
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(300);
        fadeOut.setAnimationListener(new LogoFadeOutListener(overlayRoot));
        logoView.startAnimation(fadeOut);
    }

    static void addIconToLayout(FrameLayout layout, View icon) {
        layout.removeView(logoView);
        if (icon.getParent() == null) {
            layout.addView(icon, 0, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        }
    }

    /** A message for the engine, handed to it on the engine thread. */
    public static void postMessage(String message) {
        AppLogger.logInfo(TAG, message);
        postToUi(new EngineMessageTask(message));
    }

    /** A message with a value for the engine, posted as one JSON object {key: value}. */
    public static void postMessage(String key, String value) {
        try {
            postMessage(new org.json.JSONObject().put(key, value).toString());
        } catch (org.json.JSONException e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    /** A message with a number for the engine. */
    public static void postMessage(String key, int value) {
        postMessage(key, String.valueOf(value));
    }

    /** A message with a value and an attempt number for the engine, posted as {key: value, "attempt": n}. */
    public static void postMessage(String key, String value, int attempt) {
        try {
            postMessage(new org.json.JSONObject().put(key, value).put("attempt", attempt).toString());
        } catch (org.json.JSONException e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    public static void onActivityCreated(Activity activity, Bundle bundle) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 62, new byte[]{}, new byte[]{}) + activity);
        ActivityLifecycle.onActivityCreated(activity, bundle);
        mostMiddlewareHierarchy.onActivityCreated(activity, bundle);
        manipulatorImage.onActivityCreated(activity, bundle);
        MemoryMonitor.onActivityCreated(activity, bundle);
        InstallRecordStore.init(activity, bundle);
        try {
            OrientationController.setupOrientation(activity, bundle);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.toString());
        }
    }

    public static void onActivityResumed(Activity activity) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 63, new byte[]{}, new byte[]{}) + activity);
        ActivityLifecycle.onActivityStarted(activity);
        try {
            OrientationController.startListening(activity);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.toString());
        }
    }

    /** Called as the host activity is destroyed. */
    public static void onActivityPaused(Activity activity) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 64, new byte[]{}, new byte[]{}) + activity);
        MemoryMonitor.stop();
        mostMiddlewareHierarchy.onCleanup();
        ActivityLifecycle.onActivityDestroyed(activity);
    }

    public static void onActivityStopped(Activity activity) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 65, new byte[]{}, new byte[]{}) + activity);
        try {
            OrientationController.stopListening(activity);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.toString());
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 66, new byte[]{}, new byte[]{}) + requestCode);
        mostMiddlewareHierarchy.onActivityResult(requestCode, resultCode, intent);
    }

    /** The host activity, as the context of the services. */
    public static Activity getInstance() {
        return hostActivity;
    }

    /** The engine's bytes of the image at the path, or null. */
    public static native byte[] forOveAsse(String path);

    /** Hands the clipboard text to the engine. */
    static native void ranPerformanceLoader(String text);

    /** Hands a message to the engine. */
    static native void sendMessage(String message);

    // The services the engine asks for; each runs on the UI thread of the host activity.

    public static void showAppInfoDialog() {
        runOnUi(new AppInfoDialogTask());
    }

    public static void vibrate(long durationMs) {
        runOnUi(new VibrateTask(hostActivity, durationMs));
    }

    /** Vibrates in the pattern (pause and vibration lengths in ms) after the delay; repeat runs it until cancelled. */
    public static void vibratePattern(long[] pattern, boolean repeat, long delayMs) {
        vibrationPattern = new ArrayList<>();
        for (long length : pattern) {
            vibrationPattern.add(length);
        }
        patternEndAdded = false;
        runOnUi(new PatternScheduleTask(hostActivity, repeat, delayMs));
    }

    public static void cancelVibration() {
        runOnUi(new CancelVibrationTask(hostActivity));
    }

    public static void copyToClipboard(String text) {
        runOnUi(new ClipboardCopyTask(hostActivity, text));
    }

    /** Reads the clipboard; its text goes to the engine. */
    public static void readClipboard() {
        runOnUi(new ClipboardReadTask(hostActivity));
    }

    public static void saveImageToGallery(String path) {
        new Thread(new SaveImageTask(hostActivity, path)).start();
    }

    /** Leaves the app after a short delay. */
    public static void exitApp() {
        new Thread(new DelayedExitTask()).start();
    }

    private static void runOnUi(Runnable task) {
        if (hostActivity != null) {
            hostActivity.runOnUiThread(task);
        }
    }
}
