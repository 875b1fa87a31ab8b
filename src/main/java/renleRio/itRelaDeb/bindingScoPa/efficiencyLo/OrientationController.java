package renleRio.itRelaDeb.bindingScoPa.efficiencyLo;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;

/**
 * Utility class with static methods that keep the display size and the requested screen orientation,
 * and drive an accelerometer listener that turns the screen between the two landscape orientations.
 *
 *  Callback apis:
 *      - `setupOrientation()` -- to read the saved state and prepare the listener.
 *      - `startListening()`   -- to enable the accelerometer listener.
 *      - `stopListening()`    -- to disable the accelerometer listener.
 */
public class OrientationController {
    static boolean lockedState;
    static boolean lockStateSet;
    @SuppressLint("NamingConventionWarning")
    public static boolean requestPending;
    static OrientationListener orientationListener;
    private static boolean requestedLock;
    private static boolean enabled;
    private static boolean busy;
    private static Sensor rotationSensor;
    private static SensorManager sensorManager;
    static int rotation;
    static final String TAG = "randomSchemeFl";
    private static int displayWidth;
    private static int displayHeight;

    public static boolean isBusy() {
        return busy;
    }

    public static void setRequestedLock(boolean requestedLock) {
        OrientationController.requestedLock = requestedLock;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setBusy(boolean busy) {
        OrientationController.busy = busy;
    }

    public static boolean isRequestedLock() {
        return requestedLock;
    }

    public static void setEnabled(boolean enabled) {
        OrientationController.enabled = enabled;
    }

    /***
     * Evaluates if the current activity's declared orientation is a landscape one,
     * or returns the stored state once a lock was applied.
     *
     * @return true | False
     */
    public static boolean isOrientationLocked() {
        Activity currentActivity = hardSoCallback.getCurrentActivity();
        if (currentActivity == null) {
            return false;
        }
        if (lockStateSet) {
            return lockedState;
        }
        try {
            ActivityInfo info = currentActivity.getPackageManager().
                    getActivityInfo(currentActivity.getComponentName(), PackageManager.GET_META_DATA);

            return isLandscapeOrientation(info.screenOrientation);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logWarning(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 40) + e.getMessage());
        }
        return false;
    }

    /**
     * Returns true when the default locale is rtl
     *
     * @return true | False
     */
    public static boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Fetch the stored display height
     *
     * @return int - current display height
     */
    public static int getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Enable orientation listener
     *
     * @param orientationAwareActivity activity that is aware of orientation changes
     */
    public static void startListening(Activity orientationAwareActivity) {
        sensorManager.registerListener(
                orientationListener,
                rotationSensor,
                SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Returns true if the orientation is a landscape orientation
     *
     * @param screenOrientation orientation to check
     */
    public static boolean isLandscapeOrientation(int screenOrientation) {
        switch (screenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Read orientation state from bundle, store the display size and prepare the accelerometer listener
     *
     * @param currentActivity activity
     * @param bundle          bundle containing orientation data
     */
    public static void setupOrientation(Activity currentActivity, Bundle bundle) {
        if (bundle != null) {
            lockStateSet = bundle.getBoolean(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 40));
            lockedState = bundle.getBoolean(StringDecoder.decodeKeyFirst((byte) 40, new byte[]{}, new byte[]{}));
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}) + lockStateSet);
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}) + lockedState);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        currentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        displayHeight = displayMetrics.heightPixels;
        displayWidth = displayMetrics.widthPixels;
        boolean isRequested = isOrientationLocked();
        applyLock(isRequested);
        Handler handler = new OrientationHandler(currentActivity);
        sensorManager = (SensorManager) currentActivity.getSystemService(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}));
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        orientationListener = new OrientationListener(handler);
        orientationListener.setFlipped(isRequested);
    }

    /**
     * Store new display sizes, ordered to match the current orientation
     */
    public static void updateDisplaySize(int newWidth, int newHeight) {
        boolean isRequested = isOrientationLocked();

        if (isRequested != newWidth >= newHeight) {
            int temp = newWidth;
            newWidth = newHeight;
            newHeight = temp;
        }
        Activity currentActivity = hardSoCallback.getCurrentActivity();
        boolean requestsLandscape = isLandscapeOrientation(currentActivity.getRequestedOrientation());
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 40) + requestsLandscape);
        displayWidth = newWidth;
        displayHeight = newHeight;
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 40, new byte[]{}, new byte[]{}) + displayWidth +
                StringDecoder.decodeKeyFirst((byte) 40, new byte[]{}, new byte[]{}) + displayHeight);

        boolean isError = (newWidth >= newHeight) != requestsLandscape;
        if (isError) {
            applyLock(isRequested);
        }
    }

    /**
     * Change app orientation to locked or unlocked
     */
    @SuppressLint("NamingConventionWarning")
    public static void requestLock(boolean needsLock) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}));
        if (enabled) {
            requestedLock = needsLock;
            busy = true;
            AppLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}));
            return;
        }
        busy = false;
        requestPending = true;
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}) + needsLock);
        Activity activity = hardSoCallback.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new OrientationApplier(needsLock, activity));
    }

    /**
     * Restore the stored orientation state.
     *
     * @param savedLockStateSet    savedLockStateSet
     * @param inLockedState inLockedState
     */
    public static void restoreState(boolean savedLockStateSet,
                                    boolean inLockedState) {
        OrientationController.lockStateSet = savedLockStateSet;
        OrientationController.lockedState = inLockedState;
        AppLogger.logWarning(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 40) + lockStateSet);
        AppLogger.logWarning(TAG, StringDecoder.decodeKeyFirst((byte) 40, new byte[]{}, new byte[]{}) + lockedState);
    }

    /**
     * Fetch the current display width
     *
     * @return int - current display width
     */
    public static int getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Disable orientation listener
     *
     * @param orientationAwareActivity activity that is aware of orientation changes
     */
    public static void stopListening(Activity orientationAwareActivity) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}));
        if (isLandscapeOrientation(orientationAwareActivity.getRequestedOrientation())) {
            WindowManager windowManager = (WindowManager) orientationAwareActivity.
                    getSystemService(StringDecoder.decodeKeyFirst((byte) 40, new byte[]{}, new byte[]{}));
            rotation = windowManager.getDefaultDisplay().getRotation();
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}) + rotation);
        }
        sensorManager.unregisterListener(orientationListener);
    }

    /**
     * Apply orientation change to the current app
     *
     * @param lock true if the app's orientation should be locked
     */
    public static void applyLock(boolean lock) {
        Activity activity = hardSoCallback.getCurrentActivity();
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}) + rotation);
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 40) + lock);
        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (lock) {
            orientation = rotation == Surface.ROTATION_0 ||
                    rotation == Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        }
        activity.setRequestedOrientation(orientation);
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 40) + lock);
    }
}
