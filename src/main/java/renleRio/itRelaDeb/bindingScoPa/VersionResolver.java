/*
 * Reads a JSON object string from AppSettings through the activity and copies each key with its
 * integer value into a new HashMap.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

/** The local ad-module priorities (module id to priority), a JSON object in the settings, for when the engine gives none. */
public class VersionResolver {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 47);

    public static Map<String, Integer> resolve(Activity activity) {
        Map<String, Integer> priorities = new HashMap<>();
        String json = AppSettings.resolveWithContext(StringDecoder.decode(new byte[]{}, (byte) 47, new byte[]{}), activity);
        try {
            // A null or empty setting yields an empty map.
            if (json != null && !json.isEmpty()) {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    priorities.put(key, object.getInt(key));
                }
            }
        } catch (Exception e) {
            // Any parse or getInt failure is only logged. Pairs read before the failure stay in
            // the map, so a bad value can yield a partial map rather than an empty one.
            AppLogger.logWarning(TAG, e.getMessage());
        }
        return priorities;
    }
}
