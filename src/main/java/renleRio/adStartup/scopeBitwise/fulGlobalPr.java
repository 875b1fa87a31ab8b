/*
 * Static entry points that log a message and then drive one shared TrialManager, either directly
 * or through a task posted to the current activity's UI thread. parseDelayMillis scales a
 * configured float by 1000 into milliseconds, and fileCompRa uses that delay unless magiPr.ready
 * is set. The two init-style methods call the dispatcher directly when already on the main thread,
 * and otherwise hand the work to the activity's UI thread.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.scopeBitwise.trial.TrialManager;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

@SuppressLint("NamingConventionWarning")
public class fulGlobalPr {

    /**
     * Single instance shared by every method in this class.
     */
    static TrialManager dispatcher = new TrialManager();
    private static final String TAG = fulGlobalPr.class.getName();

    /**
     * Reads the configured delay; falls back to 1 when the value can't be parsed.
     * @return The delay in milliseconds.
     */
    public static long parseDelayMillis() {
        // Default kept when parsing fails, giving 1000 ms.
        float localMeasure = 1f;

        try {
            localMeasure = Float.parseFloat(AppSettings.getCachedOrDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104)));
        } catch (NumberFormatException e) {
            AppLogger.logWarning(TAG,
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                    (byte) 104));
        }

        // The cast truncates toward zero; for example "0.25" gives 250 and "1.5" gives 1500.
        long compensateTime = (long) (1000.0f * localMeasure);
        return compensateTime;
    }

    /**
     * Uses the manager's check when the config flag is set, otherwise the dispatcher's.
     */
    public static boolean atomicOptionCons() {
        // Boolean.parseBoolean is true only for "true" in any case, so any other value, including
        // null, takes the dispatcher path.
        if (Boolean.parseBoolean(AppSettings.getCachedOrDefault(StringDecoder.decodeKeyMiddle(new byte[]{},
                (byte) 104, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 104, new byte[]{},
                new byte[]{})))) {
            return miEquality.getManager().canShowAd(-1001, 2);
        }

        // The same value is logged and then returned.
        boolean iExpire = dispatcher.needsRefresh();
        AppLogger.logInfo(TAG,
                StringDecoder.decodeKeyFirst((byte) 104,
                new byte[]{},
                new byte[]{}) + iExpire);
        return iExpire;
    }

    public static void buiStreamPriority() {
        AppLogger.logInfo(TAG,
                StringDecoder.decodeKeyFirst((byte) 104,
                new byte[]{}, new byte[]{}));
        Activity activity = bordDeCl.getCurrentActivity();

        // On the main thread the dispatcher runs at once; otherwise the activity must be non-null
        // so the task can be posted to its UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher.initDelayed(activity);
        } else {
            activity.runOnUiThread(new ActivityTask(activity));
        }
    }

    public static void clipboardDireDot() {
        AppLogger.logInfo(TAG,
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104,
                new byte[]{}));

        Activity activity = bordDeCl.getCurrentActivity();

        // Same thread rule as buiStreamPriority, but this calls initialize rather than
        // initDelayed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher.initialize(activity);
        } else {
            activity.runOnUiThread(new ActivityLauncher(activity));
        }
    }

    public static void explicitLoopSignal() {
        AppLogger.logInfo(TAG,
                StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 104));
    }

    public static void fileCompRa() {
        AppLogger.logInfo(TAG,
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                (byte) 104));

        long locatedDelay = parseDelayMillis();

        // A ready state skips the configured wait, so the task is posted with zero delay.
        if (magiPr.ready) {
            locatedDelay = 0;
        }

        magiPr.runOnUiDelayed(new UiThreadLauncher(), locatedDelay);
    }

    public static void sequentialMarshal() {
        AppLogger.logInfo(TAG,
                StringDecoder.decodeKeyFirst((byte) 104,
                new byte[]{},
                new byte[]{}));
    }

}
