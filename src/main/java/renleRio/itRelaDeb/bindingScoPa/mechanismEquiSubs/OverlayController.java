/*
 * These are static entry points that show or hide one shared SplashView on the activity the
 * callback reports as current. Each change is posted to that activity's UI thread as a task
 * object. The show task creates the overlay in the static field on first use, and the dismiss task
 * only reads it.
 */
package renleRio.itRelaDeb.bindingScoPa.mechanismEquiSubs;

import app.resources.StringDecoder;

import android.app.Activity;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.loading.SplashView;

public class OverlayController {

    private static final String emptyString = "";
    /**
     * This is package-visible so both task classes can reach it. It stays null until the first
     * show task runs, and no code here sets it back to null.
     */
    static SplashView overlay;

    public static void dismissOverlay() {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{},
                new byte[]{}, (byte) -55),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -55));
        Activity activity = hardSoCallback.getCurrentActivity();
        // With no current activity, the call does nothing and nothing is queued for later.
        if (activity != null) {
            activity.runOnUiThread(new OverlayDismissTask(activity));
        }
    }

    public static void showOverlay() {
        Activity activity = hardSoCallback.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(new ShowOverlayTask(activity));
        }
    }
}
