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
    private static final String TAG = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);

    // Values set at runtime, consulted before the runtime fallbacks
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public static int getConfigInt() {
        int x = 0;
        try {
            String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
            String value = readJsonString(keyRem, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
            x = Integer.parseInt(value);
            if (x <= 0) {
                String remote = compileEvSubscript.runtimeMostCover(StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}));
                if (!TextUtils.isEmpty(remote)) {
                    x = Integer.parseInt(remote);
                }
            }
        } catch (NumberFormatException e) {
            AppLogger.logWarning(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
        }
        return x;
    }

    public static int getIntSetting230() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(keyRem, 230);
    }

    public static boolean isFlag01() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean getBoolean(String keyRem, boolean defaultValue) {
        return getBooleanWithContext(keyRem, defaultValue, null);
    }

    public static int getIntSetting70() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 70);
    }

    public static boolean isFlag02() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, true);
    }

    public static boolean isFlag03() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, true);
    }

    public static boolean isFlag04() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, true);
    }

    public static boolean isFlag05() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static String getStringOrDefault(String keyRem, String defaultValue) {
        return resolveValue(keyRem, null, defaultValue);
    }

    public static int getIntSetting10() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 10);
    }

    public static boolean isFlag06() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static String getCachedOrDefault(String keyRem, String defaultValue) {
        AppLogger.logDebug(TAG, StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}) + keyRem + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + cache.get(keyRem) + StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + defaultValue);
        return cache.get(keyRem) != null ? cache.get(keyRem) : defaultValue;
    }

    public static boolean getBooleanWithContext(String keyRem, boolean defaultValue, Context context) {
        String str;
        if (context == null) {
            str = resolveValue(keyRem, null, "");
        } else {
            str = resolveWithContext(keyRem, context);
        }
        try {
            if (!TextUtils.isEmpty(str)) return Boolean.parseBoolean(str);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            AppLogger.logWarning(TAG, StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + keyRem + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + e.getMessage());
        }
        return defaultValue;
    }

    public static float getFloatSetting30() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, 30f);
    }

    public static int getIntSetting1a() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(keyRem, 1);
    }

    public static boolean isOverridden() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        String remValue = readJsonString(keyRem, "");
        if (TextUtils.isEmpty(remValue)) {
            remValue = compileEvSubscript.runtimeMostCover(StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}));
        }
        String localValue = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return !localValue.equals(remValue);
    }

    public static boolean isFlag07() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting5() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, 5f);
    }

    public static float getFloat(String keyRem, float defaultValue) {
        return getFloatWithContext(keyRem, defaultValue, null);
    }

    public static int getIntSetting1b() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 1);
    }

    public static double getFloatSetting2_5a() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(keyRem, 2.5f);
    }

    public static float getFloatSetting1a() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(keyRem, 1f);
    }

    public static boolean isFlag08() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, true);
    }

    public static boolean isFlag09() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag10() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static String lookupOrDefault(String keyRem, String defaultSelector) {
        String cached = cache.get(keyRem);
        if (cached == null) cached = compileEvSubscript.runtimeMostCover(keyRem);
        return cached != null ? cached : defaultSelector;
    }

    public static float getFloatSetting2() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(keyRem, 2f);
    }

    public static float getFloatSetting0_1() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(keyRem, 0.1f);
    }

    public static boolean isFlag11() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag12() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting300a() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(keyRem, 300f);
    }

    public static boolean isFlag13() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting140() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(keyRem, 140f);
    }

    public static int getIntSetting1c() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 1);
    }

    public static double getFloatSetting2_5b() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(keyRem, 2.5f);
    }

    public static boolean isFlagWithContext(Context context) {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBooleanWithContext(keyRem, false, context);
    }

    public static boolean isFlag14() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag15() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag16() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting1b() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, 1f);
    }

    public static boolean isFlag17() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    // Reads the value from the JSON config; if it is empty, asks the runtime fallbacks
    public static String resolveValue(String keyRem, Context context, String fallback) {
        String value = readJsonString(keyRem, fallback);
        AppLogger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + keyRem + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + value);
        if (TextUtils.isEmpty(value)) {
            if (context == null) value = compileEvSubscript.runtimeMostCover(keyRem);
            else value = compileEvSubscript.runtimeMostCover(keyRem, context);
            AppLogger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + value);
        }
        return value;
    }

    public static boolean isFlag18() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag19() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag20() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isDefaultSetting() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        String remValue = readJsonString(keyRem, "");
        if (TextUtils.isEmpty(remValue)) {
            remValue = compileEvSubscript.runtimeMostCover(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
        }
        String localValue = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return localValue.equals(remValue);
    }

    public static boolean isFlag21() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag22() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting0_9() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, 0.9f);
    }

    public static boolean getBooleanSetting() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        String value = readJsonString(keyRem, "");
        if (TextUtils.isEmpty(value)) {
            value = compileEvSubscript.runtimeMostCover(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
        }
        return Boolean.parseBoolean(value);
    }

    public static String getCachedValue(String keyRem) {
        AppLogger.logDebug(TAG, StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}) + keyRem + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + cache.get(keyRem));
        return cache.get(keyRem);
    }

    public static long getTimeoutMillis() {
        int valueSec = getIntSetting(StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}), 1);
        long timeoutMs = valueSec * 1000L;
        AppLogger.logDebug(TAG, StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}) + timeoutMs);
        return timeoutMs;
    }

    public static boolean isFlag23() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting0_5() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, 0.5f);
    }

    public static float getFloatSetting1c() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, 1f);
    }

    public static boolean isFlag24() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag25() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, true);
    }

    public static int getIntSetting20() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(keyRem, 20);
    }

    public static boolean isFlag26() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag27() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting0_4() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(keyRem, 0.4f);
    }

    public static boolean isFlag28() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static int getIntSetting(String keyRem, int defaultValue) {
        return getIntWithContext(keyRem, defaultValue, null);
    }

    public static float getFloatSetting1d() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(keyRem, 1f);
    }

    public static float getFloatSetting0() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(keyRem, 0f);
    }

    public static float getFloatSetting1_1a() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(keyRem, 1.1f);
    }

    public static int getIntSetting30() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 30);
    }

    public static float getFloatSetting1_1b() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(keyRem, 1.1f);
    }

    public static boolean isFlag29() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag30() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting30b() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(keyRem, 30f);
    }

    public static String getStringSettingA() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        String defaultKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getStringOrDefault(keyRem, defaultKey);
    }

    public static float getFloatSetting1_3() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getFloat(keyRem, 1.3f);
    }

    public static String getCachedOrRuntime(String keyRem) {
        String value = cache.get(keyRem);
        return value != null ? value : compileEvSubscript.runtimeMostCover(keyRem);
    }

    public static String getStringSettingB() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        String defaultKey = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getStringOrDefault(keyRem, defaultKey);
    }

    public static boolean isFlag31() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting1_5() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(keyRem, 1.5f);
    }

    public static boolean isFlag32() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag33() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag34() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag35() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static String readJsonString(String keyRem, String defaultValue) {
        try {
            JSONObject obj = ConfigStore.getConfig();
            if (obj != null && obj.has(keyRem)) {
                return ConfigStore.getConfig().getString(keyRem);
            } else {
                AppLogger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + keyRem);
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            AppLogger.logWarning(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + e.getMessage());
        }
        return defaultValue;
    }

    public static long getIntervalMillis() {
        int value;
        try {
            String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
            String remValue = getCachedOrDefault(keyRem, StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{}));
            value = Integer.parseInt(remValue);
        } catch (NumberFormatException e) {
            AppLogger.logWarning(TAG, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
            value = 2;
        }
        long intervalMs = value * 1000L;
        AppLogger.logDebug(TAG, StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + intervalMs);
        return intervalMs;
    }

    public static int getIntSetting10b() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 10);
    }

    public static float getFloatSetting300b() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, 300f);
    }

    public static float getFloatSettingNeg0_5() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, -0.5f);
    }

    public static boolean isFlag36() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag37() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static int getIntSetting0() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 0);
    }

    public static int getIntSetting3() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 3);
    }

    public static boolean isFlag38() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static int getIntWithContext(String keyRem, int defaultValue, Context context) {
        String str;
        if (context == null) {
            str = resolveValue(keyRem, null, "");
        } else {
            str = resolveWithContext(keyRem, context);
        }
        try {
            if (!TextUtils.isEmpty(str)) return Integer.parseInt(str);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            AppLogger.logWarning(TAG, StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + keyRem + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + e.getMessage());
        }
        return defaultValue;
    }

    public static boolean isFlag39() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static int getIntSetting1e() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(keyRem, 1);
    }

    public static int getIntSetting50() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getIntSetting(keyRem, 50);
    }

    public static String resolveWithContext(String keyRem, Context context) {
        return resolveValue(keyRem, context, "");
    }

    public static int getIntSetting2a() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 2);
    }

    public static boolean isFlag40() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, true);
    }

    public static boolean isFlag41() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag42() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static int getIntSetting2b() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 2);
    }

    public static boolean isFlag43() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag44() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, true);
    }

    public static String getFallbackValue() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        String remValue = resolveRemote(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46));
        return !TextUtils.isEmpty(remValue) ? remValue : keyRem;
    }

    public static boolean isFlag45() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting0_05() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(keyRem, 0.05f);
    }

    public static void putCachedValue(String keyRem, String value) {
        cache.put(keyRem, value);
    }

    public static boolean isFlag46() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, true);
    }

    public static int getIntSetting240() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getIntSetting(keyRem, 240);
    }

    public static boolean isFlag47() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, true);
    }

    public static boolean isFlag48() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static float getFloatWithContext(String keyRem, float defaultValue, Context context) {
        String str;
        if (context == null) {
            str = resolveValue(keyRem, null, "");
        } else {
            str = resolveWithContext(keyRem, context);
        }
        try {
            if (!TextUtils.isEmpty(str)) return Float.parseFloat(str);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{}) + keyRem + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46) + e.getMessage());
        }
        return defaultValue;
    }

    public static boolean isFlag49() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag50() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static float getFloatSettingNeg1() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(keyRem, -1f);
    }

    public static float getFloatSetting100() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getFloat(keyRem, 100f);
    }

    public static boolean isFlag51() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting3() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, 3f);
    }

    public static boolean isFlag52() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag53() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag54() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static int getIntSetting2c() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 2);
    }

    public static boolean isFlag55() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static float getFloatSetting1e() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getFloat(keyRem, 1f);
    }

    public static boolean isFlag56() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag57() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static int getIntSetting0b() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getIntSetting(keyRem, 0);
    }

    public static String resolveRemote(String keyRem) {
        return resolveValue(keyRem, null, "");
    }

    public static int getIntSetting50b() {
        String keyRem = StringDecoder.decodeThird(new byte[]{}, (byte) 46, new byte[]{});
        return getIntSetting(keyRem, 50);
    }

    public static boolean isFlag58() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag59() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, false);
    }

    public static boolean isFlag60() {
        String keyRem = StringDecoder.decodeSecond((byte) 46, new byte[]{}, new byte[]{});
        return getBoolean(keyRem, true);
    }

    public static int getIntSetting50c() {
        String keyRem = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 46);
        return getIntSetting(keyRem, 50);
    }

}
