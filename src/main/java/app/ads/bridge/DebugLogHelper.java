package app.ads.bridge;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import renleRio.asDesSta.common.util.AppLogger;

/** Debug logging of the ad session: on when the app is debuggable. */
public class DebugLogHelper {
    private static final String TAG = "DebugLogHelper";
    private static boolean enabled;

    public static void readDebuggable(Activity activity) {
        enabled = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        AppLogger.logDebug(TAG, String.valueOf(enabled));
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
