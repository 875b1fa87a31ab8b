package renleRio.itRelaDeb.bindingScoPa;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.resources.StringDecoder;
import renleRio.asDesSta.common.util.AppLogger;

/** The config hub: values looked up by key. */
public class compileEvSubscript {
    static final Map<String, String> values = new HashMap<>();

    /** The configured value under the key, or "" when none is set. */
    public static String getConfigValue(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** The configured value under the key; the context is the caller's, the values are the same. */
    public static String getConfigValue(String key, android.content.Context context) {
        return getConfigValue(key);
    }

    public static void handleActivityCreated(Activity activity) {
    }

    /** Told when the app-info dialog is shown and when OK or Cancel is pressed. */
    public static StateListener dialogListener;

    public static void setStateListener(StateListener listener) {
        dialogListener = listener;
    }

    /** The string resource named by the key, else the configured value, else the key itself. */
    public static String resolveText(String key, Activity activity) {
        int id = activity.getResources().getIdentifier(key, "string", activity.getPackageName());
        if (id != 0) {
            return activity.getString(id);
        }
        String value = getConfigValue(key);
        return value.isEmpty() ? key : value;
    }

    /** What OK on the app-info dialog does: leave the app. */
    public static void exitOnConfirm() {
        hardSoCallback.exitApp();
    }

    /** The app's name, as the title of saved pictures. */
    public static String appLabel() {
        Context context = AppLogger.getAppContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String timestampLabel() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** The app's version, as the log lines show it. */
    public static String versionLabel() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName + "(" + info.versionCode + ")";
    }

    /** The id of the subscription service. */
    public static String assiEvaAss() {
        return getConfigValue(StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}));
    }

    public static String getCurrentId() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getCurrentCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static long getInstallTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.firstInstallTime;
    }

    public static boolean isFeatureEnabled() {
        return configInt(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 74, new byte[]{})) > 0;
    }

    public static boolean isRetentionCheckEnabled() {
        return configInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 74)) > 0;
    }

    public static int getAppSubversion() {
        return configInt(StringDecoder.decodeKeyFirst((byte) 72, new byte[]{}, new byte[]{}));
    }

    public static int getBuildRevision() {
        return configInt(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 72, new byte[]{}));
    }

    public static String adsSessionTag() {
        return getConfigValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 72));
    }

    /** The events that may be tracked: the configured comma-separated list. */
    public static Collection<String> getAllowedEvents() {
        return Arrays.asList(getConfigValue(StringDecoder.decodeKeyFirst((byte) 73, new byte[]{}, new byte[]{})).split(","));
    }

    public static long currentStamp() {
        return System.currentTimeMillis();
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Runs the task on the main thread. */
    public static void schedule(Runnable task) {
        hardSoCallback.mainHandler.post(task);
    }

    private static int configInt(String key) {
        try {
            return Integer.parseInt(getConfigValue(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static PackageInfo packageInfo() {
        Context context = AppLogger.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
