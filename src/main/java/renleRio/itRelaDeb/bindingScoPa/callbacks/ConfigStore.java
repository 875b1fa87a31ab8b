package renleRio.itRelaDeb.bindingScoPa.callbacks;

import org.json.JSONObject;

/** Holds the JSON config whose values AppSettings reads before the runtime fallbacks. */
public class ConfigStore {
    private static volatile JSONObject config;

    public static JSONObject getConfig() {
        return config;
    }

    public static void setConfig(JSONObject value) {
        config = value;
    }
}
