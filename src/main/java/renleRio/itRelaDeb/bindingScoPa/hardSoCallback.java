package renleRio.itRelaDeb.bindingScoPa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.resources.StringDecoder;
import renleRio.asDesSta.common.util.AppLogger;

/** The host-activity and engine bridge: it holds the game activity, its overlay layout and the engine-thread poster. */
public class hardSoCallback {
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 61, new byte[]{}, new byte[]{});
    static Activity hostActivity;
    static TaskRunner uiPoster;
    static RelativeLayout overlayLayout;
    public static CompletionListener dismissListener;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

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

    /** Shows the start-up overlay over the root view; the listener is told when it is done. */
    public static void showOverlay(FrameLayout root, CompletionListener listener) {
        dismissListener = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dismissListener != null) {
                    dismissListener.onFinished();
                }
            }
        });
    }

    public static void postMessage(String message) {
        AppLogger.logInfo(TAG, message);
    }

    public static void onActivityCreated(Activity activity, Bundle bundle) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 62, new byte[]{}, new byte[]{}) + activity);
    }

    public static void onActivityResumed(Activity activity) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 63, new byte[]{}, new byte[]{}) + activity);
    }

    public static void onActivityPaused(Activity activity) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 64, new byte[]{}, new byte[]{}) + activity);
    }

    public static void onActivityStopped(Activity activity) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 65, new byte[]{}, new byte[]{}) + activity);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 66, new byte[]{}, new byte[]{}) + requestCode);
    }
}
