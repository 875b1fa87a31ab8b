package renleRio.asDesSta.common.util;

import android.app.ActivityThread;
import android.content.Context;
import android.util.Log;

import java.io.File;

/** The app's logger: each call goes to android.util.Log under the caller's tag. */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        logInfo(TAG, msg);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logWarning(String msg) {
        logWarning(TAG, msg);
    }

    public static void logWarning(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        logDebug(TAG, msg);
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** The running application, found from the process itself. */
    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }

    /** The folder the app's log files live in. */
    public static String getBaseDirectory(Context context) {
        return new File(context.getFilesDir(), "logs").getPath();
    }
}
