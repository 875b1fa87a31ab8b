/*
 * Reads and writes typed values in the app's default SharedPreferences, opening the store through
 * getStore on every call; strings and booleans go through SharedPrefsWrapper, while ints and longs
 * go through its underlying prefs.
 */
package renleRio.asDesSta.dwizkhp.prefs;

import android.content.Context;

import renleRio.asDesSta.common.util.AppLogger;

/** The app's settings store (its default SharedPreferences) and the named stores beside it. */
public final class ConfigManager {

    private ConfigManager() {
    }

    public static SharedPrefsWrapper getStore(String name) {
        // Needs the running application from AppLogger.getAppContext, which can be null before the
        // application is running.
        return new SharedPrefsWrapper(AppLogger.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private static SharedPrefsWrapper store() {
        Context context = AppLogger.getAppContext();
        // The package name plus "_preferences" is the file that Android's default preferences use.
        return getStore(context.getPackageName() + "_preferences");
    }

    public static String getString(String key, String defValue) {
        return store().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        store().putString(key, value);
    }

    public static int getInt(String key, int defValue) {
        // SharedPrefsWrapper has no int or long accessors, so these methods use its prefs field
        // directly.
        return store().prefs.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // commit writes before returning; its success flag is dropped here.
        store().prefs.edit().putInt(key, value).commit();
    }

    public static void saveInt(String key, int value) {
        putInt(key, value);
    }

    public static long getLong(String key, long defValue) {
        return store().prefs.getLong(key, defValue);
    }

    public static void saveLong(String key, long value) {
        store().prefs.edit().putLong(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store().getBoolean(key, defValue);
    }

    public static boolean getFlag(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().putBoolean(key, value);
    }
}
