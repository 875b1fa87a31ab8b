/*
 * Supplies typed settings. Each key is looked up first in the JSON object held by ConfigStore and,
 * when that gives nothing, in compileEvSubscript's runtime values. The text is then parsed as a
 * boolean, int or float, with a per-getter default. Most public getters just make a key with
 * StringDecoder and pass it, with a literal default, to getBoolean, getIntSetting or getFloat,
 * which lead through the ...WithContext parsers into resolveValue and readJsonString. A static
 * ConcurrentHashMap holds values stored by putCachedValue; only the cache-based getters read it,
 * never resolveValue.
 */
package renleRio.itRelaDeb.bindingScoPa.constants;

import app.resources.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.callbacks.ConfigStore;

public class AppSettings {
    /**
     * Log tag used by every warning, info and debug message the class writes.
     */
    private static final String TAG = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);

    // Values set at runtime, consulted before the runtime fallbacks
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    /**
     * Parses the JSON value for a decoded key, or the decoded default string when the JSON lacks
     * it. A result of zero or below is replaced by the parsed runtime value when that value is
     * non-empty. One catch covers both parses, so x keeps its last assignment. With JSON "-3" and
     * runtime "abc", x becomes -3, the second parse throws, and -3 is returned. If the first parse
     * throws, 0 is returned.
     */
    public static int getConfigInt() {
        int x = 0;
        try {
            String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
            String value = readJsonString(settingKey, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
            x = Integer.parseInt(value);
            if (x <= 0) {
                String remote = compileEvSubscript.getConfigValue(StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}));
                // TextUtils.isEmpty covers both a null and an empty runtime value, so either one
                // leaves the first parsed number in place.
                if (!TextUtils.isEmpty(remote)) {
                    x = Integer.parseInt(remote);
                }
            }
        } catch (NumberFormatException e) {
            AppLogger.logWarning(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
        }
        return x;
    }

    /**
     * 230 is returned only when both lookups give nothing, or give text Integer.parseInt rejects,
     * such as "12.5".
     */
    public static int getIntSetting230() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(settingKey, 230);
    }

    /**
     * Any resolved text other than a case-insensitive "true" gives false, so a value like "yes"
     * looks the same as the false default.
     */
    public static boolean isFlag01() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    /**
     * A null context makes the runtime lookup use the one-argument getConfigValue overload.
     */
    public static boolean getBoolean(String settingKey, boolean defaultValue) {
        return getBooleanWithContext(settingKey, defaultValue, null);
    }

    /**
     * A resolved "0" is returned as 0, not replaced by 70; only missing or unparsable text brings
     * the default.
     */
    public static int getIntSetting70() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 70);
    }

    /**
     * With a true default, present but non-true text such as "1" still returns false.
     * Boolean.parseBoolean decides before the default is considered.
     */
    public static boolean isFlag02() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, true);
    }

    public static boolean isFlag03() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, true);
    }

    public static boolean isFlag04() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, true);
    }

    public static boolean isFlag05() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    /**
     * defaultValue is handed to readJsonString as its fallback, so a missing JSON key returns it
     * straight away. resolveValue then asks the runtime source only if that default is null or
     * empty. Example: key absent from the JSON, default "x", runtime holding "y" gives "x".
     */
    public static String getStringOrDefault(String settingKey, String defaultValue) {
        return resolveValue(settingKey, null, defaultValue);
    }

    public static int getIntSetting10() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 10);
    }

    public static boolean isFlag06() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    /**
     * Reads only the in-memory cache, never the JSON or runtime sources; a key never put returns
     * defaultValue. The key, cached value and default are logged at debug level.
     */
    public static String getCachedOrDefault(String settingKey, String defaultValue) {
        AppLogger.logDebug(TAG, StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}) + settingKey + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + cache.get(settingKey) + StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + defaultValue);
        return cache.get(settingKey) != null ? cache.get(settingKey) : defaultValue;
    }

    /**
     * Resolution uses an empty fallback, so a missing JSON key always goes on to the runtime
     * lookup; a non-null context selects the two-argument getConfigValue overload.
     * Boolean.parseBoolean does not throw, so in practice the default comes back only for null or
     * empty text.
     */
    public static boolean getBooleanWithContext(String settingKey, boolean defaultValue, Context context) {
        String str;
        if (context == null) {
            str = resolveValue(settingKey, null, "");
        } else {
            str = resolveWithContext(settingKey, context);
        }
        try {
            if (!TextUtils.isEmpty(str)) return Boolean.parseBoolean(str);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            AppLogger.logWarning(TAG, StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + settingKey + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Float.parseFloat accepts forms such as "30", "3e1" or " 30 " with surrounding spaces; text
     * it rejects falls back to 30f.
     */
    public static float getFloatSetting30() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, 30f);
    }

    public static int getIntSetting1a() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(settingKey, 1);
    }

    /**
     * Takes the JSON value for a decoded key, or the runtime value when that is empty, and returns
     * true whenever it differs from a second decoded string. A null runtime result makes equals
     * false, so a setting absent from both sources counts as overridden.
     */
    public static boolean isOverridden() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        String configValue = readJsonString(settingKey, "");
        if (TextUtils.isEmpty(configValue)) {
            configValue = compileEvSubscript.getConfigValue(StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}));
        }
        String localValue = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return !localValue.equals(configValue);
    }

    public static boolean isFlag07() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting5() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, 5f);
    }

    public static float getFloat(String settingKey, float defaultValue) {
        return getFloatWithContext(settingKey, defaultValue, null);
    }

    public static int getIntSetting1b() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 1);
    }

    /**
     * The float result widens to double on return. 2.5f stays exact, but a configured "1.1" parses
     * to 1.1f and widens to about 1.100000023841858.
     */
    public static double getFloatSetting2_5a() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(settingKey, 2.5f);
    }

    public static float getFloatSetting1a() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(settingKey, 1f);
    }

    /**
     * A failure inside readJsonString is logged and treated as a missing key, so this flag then
     * rests on the runtime value or, failing that, true.
     */
    public static boolean isFlag08() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, true);
    }

    public static boolean isFlag09() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag10() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    /**
     * Checks the cache, then the runtime source, and skips the JSON object. Only null falls
     * through to defaultSelector, so an empty string from either source is returned as is.
     */
    public static String lookupOrDefault(String settingKey, String defaultSelector) {
        String cached = cache.get(settingKey);
        if (cached == null) cached = compileEvSubscript.getConfigValue(settingKey);
        return cached != null ? cached : defaultSelector;
    }

    public static float getFloatSetting2() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(settingKey, 2f);
    }

    /**
     * 0.1f is the nearest float to 0.1, not 0.1 exactly; a configured value goes through the same
     * float rounding.
     */
    public static float getFloatSetting0_1() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(settingKey, 0.1f);
    }

    public static boolean isFlag11() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag12() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting300a() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(settingKey, 300f);
    }

    public static boolean isFlag13() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting140() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(settingKey, 140f);
    }

    public static int getIntSetting1c() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 1);
    }

    public static double getFloatSetting2_5b() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(settingKey, 2.5f);
    }

    /**
     * Unlike the other flag getters here, this one passes a Context, so its runtime lookup goes
     * through the two-argument getConfigValue overload. Passing null behaves like getBoolean.
     */
    public static boolean isFlagWithContext(Context context) {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBooleanWithContext(settingKey, false, context);
    }

    public static boolean isFlag14() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag15() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag16() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting1b() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, 1f);
    }

    public static boolean isFlag17() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    // Reads the value from the JSON config; if it is empty, asks the runtime fallbacks
    public static String resolveValue(String settingKey, Context context, String fallback) {
        // readJsonString returns the caller's fallback when the key is missing, so a non-empty
        // fallback stops the runtime lookup below. The numeric and boolean parsers pass an empty
        // fallback, so for them a missing key always reaches the runtime source.
        String value = readJsonString(settingKey, fallback);
        AppLogger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + settingKey + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + value);
        if (TextUtils.isEmpty(value)) {
            // In resolveValue, the choice between these two overloads is the only difference
            // between the context and no-context paths.
            if (context == null) value = compileEvSubscript.getConfigValue(settingKey);
            else value = compileEvSubscript.getConfigValue(settingKey, context);
            AppLogger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + value);
        }
        return value;
    }

    /**
     * Each call repeats the JSON and runtime lookups and nothing is remembered, so a changed
     * source value shows on the next call.
     */
    public static boolean isFlag18() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag19() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag20() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    /**
     * Same JSON-then-runtime lookup as isOverridden, with different decoded keys and the opposite
     * test. It is true only on exact, case-sensitive equality, so a value missing from both
     * sources gives false.
     */
    public static boolean isDefaultSetting() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        String configValue = readJsonString(settingKey, "");
        if (TextUtils.isEmpty(configValue)) {
            configValue = compileEvSubscript.getConfigValue(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
        }
        String localValue = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return localValue.equals(configValue);
    }

    public static boolean isFlag21() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag22() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting0_9() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, 0.9f);
    }

    /**
     * Does its own JSON-then-runtime lookup instead of calling resolveValue, so resolveValue's
     * info logs are skipped. Boolean.parseBoolean turns null, empty or any non-"true" text into
     * false, so no separate default is needed.
     */
    public static boolean getBooleanSetting() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        String value = readJsonString(settingKey, "");
        if (TextUtils.isEmpty(value)) {
            value = compileEvSubscript.getConfigValue(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
        }
        return Boolean.parseBoolean(value);
    }

    /**
     * Returns null for a key never put; no JSON or runtime lookup happens.
     */
    public static String getCachedValue(String settingKey) {
        AppLogger.logDebug(TAG, StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}) + settingKey + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + cache.get(settingKey));
        return cache.get(settingKey);
    }

    /**
     * Reads whole seconds, default 1, and multiplies by 1000L so the product is a long. For
     * example, 3,000,000 s gives 3,000,000,000 ms, which would overflow int. Missing or unparsable
     * text gives 1000 ms.
     */
    public static long getTimeoutMillis() {
        int valueSec = getIntSetting(StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}), 1);
        long timeoutMs = valueSec * 1000L;
        AppLogger.logDebug(TAG, StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}) + timeoutMs);
        return timeoutMs;
    }

    public static boolean isFlag23() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting0_5() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, 0.5f);
    }

    public static float getFloatSetting1c() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, 1f);
    }

    public static boolean isFlag24() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag25() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, true);
    }

    /**
     * A resolved "-5" parses and comes back unchanged. Unlike getConfigInt, nothing here replaces
     * zero or negative values.
     */
    public static int getIntSetting20() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(settingKey, 20);
    }

    public static boolean isFlag26() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag27() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting0_4() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(settingKey, 0.4f);
    }

    public static boolean isFlag28() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    /**
     * Integer.parseInt takes only base-10 whole numbers with an optional sign, so "10.0", " 10" or
     * "1e1" all fall back to defaultValue.
     */
    public static int getIntSetting(String settingKey, int defaultValue) {
        return getIntWithContext(settingKey, defaultValue, null);
    }

    public static float getFloatSetting1d() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(settingKey, 1f);
    }

    /**
     * Float.parseFloat accepts "NaN" and "Infinity", so those resolved texts come back as the
     * special float values, not as 0f.
     */
    public static float getFloatSetting0() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(settingKey, 0f);
    }

    public static float getFloatSetting1_1a() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(settingKey, 1.1f);
    }

    public static int getIntSetting30() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 30);
    }

    public static float getFloatSetting1_1b() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(settingKey, 1.1f);
    }

    public static boolean isFlag29() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag30() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting30b() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(settingKey, 30f);
    }

    /**
     * Both key and default come from StringDecoder; the default is returned whenever the JSON
     * lacks the key, even if the runtime source holds a value.
     */
    public static String getStringSettingA() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        String defaultKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getStringOrDefault(settingKey, defaultKey);
    }

    public static float getFloatSetting1_3() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(settingKey, 1.3f);
    }

    /**
     * Works like lookupOrDefault without a default. When the cache has no entry, whatever the
     * runtime source returns is passed back unchanged.
     */
    public static String getCachedOrRuntime(String settingKey) {
        String value = cache.get(settingKey);
        return value != null ? value : compileEvSubscript.getConfigValue(settingKey);
    }

    public static String getStringSettingB() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        String defaultKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getStringOrDefault(settingKey, defaultKey);
    }

    public static boolean isFlag31() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting1_5() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(settingKey, 1.5f);
    }

    public static boolean isFlag32() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag33() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag34() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag35() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    /**
     * Returns the string stored under settingKey in ConfigStore's JSON object. It returns
     * defaultValue when that object is null, lacks the key, or an exception occurs. A miss is
     * logged at info level and an exception as two warnings. getConfig is called again for the
     * read, so the value comes from whatever object that second call returns.
     */
    public static String readJsonString(String settingKey, String defaultValue) {
        try {
            JSONObject obj = ConfigStore.getConfig();
            if (obj != null && obj.has(settingKey)) {
                return ConfigStore.getConfig().getString(settingKey);
            } else {
                AppLogger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + settingKey);
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            AppLogger.logWarning(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Reads seconds from the in-memory cache only, with a decoded default string. Text
     * Integer.parseInt rejects is replaced by 2, giving 2000 ms. The multiply by 1000L keeps the
     * product in long range.
     */
    public static long getIntervalMillis() {
        int value;
        try {
            String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
            String configValue = getCachedOrDefault(settingKey, StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}));
            value = Integer.parseInt(configValue);
        } catch (NumberFormatException e) {
            AppLogger.logWarning(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
            value = 2;
        }
        long intervalMs = value * 1000L;
        AppLogger.logDebug(TAG, StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + intervalMs);
        return intervalMs;
    }

    public static int getIntSetting10b() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 10);
    }

    public static float getFloatSetting300b() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, 300f);
    }

    public static float getFloatSettingNeg0_5() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, -0.5f);
    }

    public static boolean isFlag36() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag37() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    /**
     * A resolved "0" and a missing value both yield 0, so callers cannot tell them apart.
     */
    public static int getIntSetting0() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 0);
    }

    public static int getIntSetting3() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 3);
    }

    public static boolean isFlag38() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    /**
     * Same flow as getBooleanWithContext, but here Integer.parseInt can throw. "42" returns 42,
     * while "4 2" or "99999999999", beyond int range, is logged and defaultValue returned.
     */
    public static int getIntWithContext(String settingKey, int defaultValue, Context context) {
        String str;
        if (context == null) {
            str = resolveValue(settingKey, null, "");
        } else {
            str = resolveWithContext(settingKey, context);
        }
        try {
            if (!TextUtils.isEmpty(str)) return Integer.parseInt(str);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            AppLogger.logWarning(TAG, StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + settingKey + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + e.getMessage());
        }
        return defaultValue;
    }

    public static boolean isFlag39() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static int getIntSetting1e() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(settingKey, 1);
    }

    public static int getIntSetting50() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getIntSetting(settingKey, 50);
    }

    /**
     * The empty fallback means a missing JSON key always reaches the context-aware runtime lookup.
     */
    public static String resolveWithContext(String settingKey, Context context) {
        return resolveValue(settingKey, context, "");
    }

    public static int getIntSetting2a() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 2);
    }

    /**
     * Case is ignored, so "TRUE" or "True" enables this flag as well as "true"; missing text
     * enables it through the default.
     */
    public static boolean isFlag40() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, true);
    }

    public static boolean isFlag41() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag42() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static int getIntSetting2b() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 2);
    }

    public static boolean isFlag43() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag44() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, true);
    }

    /**
     * The first decoded string is never looked up. It is the value returned when the
     * JSON-then-runtime lookup for a second decoded key is null or empty.
     */
    public static String getFallbackValue() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        String configValue = resolveRemote(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
        return !TextUtils.isEmpty(configValue) ? configValue : settingKey;
    }

    public static boolean isFlag45() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting0_05() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(settingKey, 0.05f);
    }

    /**
     * Adds or replaces an entry in the shared cache read by the cache-based getters.
     * ConcurrentHashMap rejects null, so a null key or value throws NullPointerException. No
     * method here removes entries.
     */
    public static void putCachedValue(String settingKey, String value) {
        cache.put(settingKey, value);
    }

    public static boolean isFlag46() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, true);
    }

    public static int getIntSetting240() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(settingKey, 240);
    }

    public static boolean isFlag47() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, true);
    }

    public static boolean isFlag48() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    /**
     * The isEmpty check keeps null away from Float.parseFloat, and text such as "1,5" throws
     * NumberFormatException. Either failure logs one warning and returns defaultValue, while
     * "0.25" returns 0.25f.
     */
    public static float getFloatWithContext(String settingKey, float defaultValue, Context context) {
        String str;
        if (context == null) {
            str = resolveValue(settingKey, null, "");
        } else {
            str = resolveWithContext(settingKey, context);
        }
        try {
            if (!TextUtils.isEmpty(str)) return Float.parseFloat(str);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + settingKey + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + e.getMessage());
        }
        return defaultValue;
    }

    public static boolean isFlag49() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag50() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    /**
     * Any parsed value is returned unchanged, so a configured "-1" cannot be told apart from a
     * missing one.
     */
    public static float getFloatSettingNeg1() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(settingKey, -1f);
    }

    public static float getFloatSetting100() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(settingKey, 100f);
    }

    public static boolean isFlag51() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting3() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, 3f);
    }

    public static boolean isFlag52() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag53() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    /**
     * Surrounding whitespace is not trimmed before Boolean.parseBoolean, so " true" reads as
     * false.
     */
    public static boolean isFlag54() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static int getIntSetting2c() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 2);
    }

    public static boolean isFlag55() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static float getFloatSetting1e() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(settingKey, 1f);
    }

    public static boolean isFlag56() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag57() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    public static int getIntSetting0b() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getIntSetting(settingKey, 0);
    }

    /**
     * Consults the JSON object first; the runtime source is asked only when that gives a null or
     * empty value.
     */
    public static String resolveRemote(String settingKey) {
        return resolveValue(settingKey, null, "");
    }

    public static int getIntSetting50b() {
        String settingKey = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(settingKey, 50);
    }

    public static boolean isFlag58() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(settingKey, false);
    }

    public static boolean isFlag59() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, false);
    }

    /**
     * Defaults to true: a missing value enables it, but text such as "false" or "on" disables it.
     */
    public static boolean isFlag60() {
        String settingKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(settingKey, true);
    }

    /**
     * Returns 50 when the resolved text is missing, empty or not a base-10 int; any parsed int,
     * including a negative one, is returned as is.
     */
    public static int getIntSetting50c() {
        String settingKey = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getIntSetting(settingKey, 50);
    }

}
