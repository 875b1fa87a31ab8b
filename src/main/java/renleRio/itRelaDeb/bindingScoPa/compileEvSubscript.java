package renleRio.itRelaDeb.bindingScoPa;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** The config hub: values looked up by key. */
public class compileEvSubscript {
    static final Map<String, String> values = new HashMap<>();

    /** The configured value under the key, or "" when none is set. */
    public static String runtimeMostCover(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** The configured value under the key; the context is the caller's, the values are the same. */
    public static String runtimeMostCover(String key, android.content.Context context) {
        return runtimeMostCover(key);
    }

    public static void handleActivityCreated(Activity activity) {
    }
}
