package renleRio.asDesSta.common.util;

import android.app.ActivityThread;
import android.content.Context;
import android.util.Log;

import app.base.log.printer.LogPrinter;

import java.io.File;

/**
 * The app's logger: each call goes to android.util.Log under the caller's tag, and to the app's log files
 * (FileLogger, in getBaseDirectory) once the application is running.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    private static LogPrinter fileLogger;

    private static boolean fileLoggerTried;

    private AppLogger() {
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        toFile(Log.INFO, tag, msg);
    }

    public static void logInfo(String msg) {
        logInfo(TAG, msg);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        toFile(Log.WARN, tag, msg);
    }

    public static void logWarning(String msg) {
        logWarning(TAG, msg);
    }

    public static void logWarning(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
        toFile(Log.WARN, tag, msg + '\n' + Log.getStackTraceString(t));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        toFile(Log.DEBUG, tag, msg);
    }

    public static void logDebug(String msg) {
        logDebug(TAG, msg);
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
        toFile(Log.VERBOSE, tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        toFile(Log.ERROR, tag, msg);
    }

    private static void toFile(int level, String tag, String msg) {
        LogPrinter printer = fileLogger();
        if (printer != null) {
            printer.log(level, tag, String.valueOf(msg));
        }
    }

    /** The file logger, built once the application is there; null when it cannot be built. */
    private static synchronized LogPrinter fileLogger() {
        if (!fileLoggerTried) {
            Context context = getAppContext();
            if (context == null) {
                return null;
            }
            fileLoggerTried = true;
            try {
                fileLogger = new FileLoggerBuilder(getBaseDirectory(context), context.getPackageName()).build();
            } catch (RuntimeException e) {
                Log.w(TAG, "no log file: " + e);
            }
        }
        return fileLogger;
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
