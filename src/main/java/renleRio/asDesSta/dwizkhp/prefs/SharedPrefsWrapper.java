/*
 * Wraps one SharedPreferences instance with string and boolean get and put methods; ConfigManager
 * reaches the prefs field for other types.
 */
package renleRio.asDesSta.dwizkhp.prefs;

import android.content.SharedPreferences;

/** One named SharedPreferences store. */
public class SharedPrefsWrapper {

    final SharedPreferences prefs;

    SharedPrefsWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean putString(String key, String value) {
        // commit writes synchronously on the calling thread and returns whether the write reached
        // storage.
        return prefs.edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public boolean putBoolean(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }
}
