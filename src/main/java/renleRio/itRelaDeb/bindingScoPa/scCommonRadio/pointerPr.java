package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.constants.StringConstants;

public class pointerPr {

    private static final int DEFAULT_LIMIT = 2;

    private final int timeoutMillis = 1000;
    private int primaryLimit = 2;

    private List<String> providerList = new ArrayList<>(Arrays.asList(StringConstants.DEFAULT_PROVIDERS));
    private List<String> pendingList = new ArrayList<>();

    private static final String logTag = StringDecoder.decodeKeyFirst((byte) -70, new byte[]{}, new byte[]{});

    private final int initialRetries = 2;
    private int secondaryLimit = 2;
    int thirdLimit = 3;
    private int errorCount = 0;

    OkHttpClient httpClient = null;

    private int attemptCount = 0;
    private final int timeoutSeconds = 30;
    private String appKey = "";
    private String appSecret = "";
    private int loadState = 0, retryIndex = 0;
    private static final String serialKey = StringDecoder.decodeKeyFirst((byte) -70, new byte[]{}, new byte[]{}),
            fallbackKey = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70);
    private boolean enabled = true;
    private boolean paused = false;
    private boolean verbose = true;
    private boolean reportEnabled = true;
    private boolean cancelled = false;
    private boolean busy = false;
    private boolean active = true;
    private int sessionCount = 0;
    private final int defaultRetryLimit = 3;
    private final int maxRetryLimit = 3;
    private final int pageSize = 200;
    private boolean ready = false;
    private Map<String, String> paramCache = null;
    private String lastRequestId = "";
    private long lastAttemptTime = 0;
    private long startTime = System.currentTimeMillis();
    private long lastSuccessTime = 0;
    private long lastCheckTime = System.currentTimeMillis();
    private boolean firstRun = true;

    Context appContext = null;


    private pointerPr() {

    }

    private static void launchRequest(String param, String pathId, String notice, String apkVersion, String key) {
        Activity activity = hardSoCallback.getCurrentActivity();
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}));
        if (activity == null || activity.isFinishing()) {
            AppLogger.logInfo(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}));
            return;
        }

        long pathIdLong = 0;
        try {
            pathIdLong = Long.parseLong(apkVersion);
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
        getInstance().startRequest(activity, getInstance(), param, pathId, pathIdLong, notice, key, false, 2, 0);
    }

    //获取初始化参数
    private Map<String, String> buildParams() {
        if (appContext == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70));
            return null;
        }
        return getParamCache(appContext);
    }

    final void incrementAttempts() {
        attemptCount++;
    }

    private static volatile pointerPr instance;

    public static pointerPr getInstance() {
        if (instance == null) {
            synchronized (pointerPr.class) {
                if (instance == null)
                    instance = new pointerPr();
            }
        }
        return instance;
    }

    private void startRequest(Context context, pointerPr pointerPr, String param, String from, long pathId, String notice, String key, boolean success, int retryLimit, int firstAttempt) {
        try {
            ReportTask reportTask = new ReportTask(this, pointerPr, context, param, from, pathId, notice, key);
            reportTask.configure(success, retryLimit, firstAttempt);
            reportTask.dispatch();
        } catch (Exception e) {
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70) + (e.getMessage() == null ? "" : e.getMessage()));
        }
    }

    //获取参数
    private Map<String, String> getParamCache(Context context) {
        if (paramCache != null) return paramCache;
        paramCache = new HashMap<>();
        return paramCache;
    }

    // Reads the flag for the given key from the response and stores it
    private boolean parseFlag(String flagKey, JSONObject reJson) {
        try {
            if (appContext == null) {
                AppLogger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte) -70, new byte[]{}, new byte[]{}));
                return false;
            }

            if (reJson == null) {
                AppLogger.logInfo(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}));
                return false;
            }


            String result = reJson.optString(flagKey);
            AppLogger.logInfo(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}) + flagKey + StringDecoder.decodeKeyFirst((byte) -70, new byte[]{}, new byte[]{}) + result);
            boolean value = !(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70)).equals(result);


            ConfigManager.getBoolean(flagKey, value);
            return value;
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage() == null ? "" : e.getMessage());
            return false;
        }

    }

    private void loadConfig(Context androidContext) {
        try {
            primaryLimit = ConfigManager.getInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70), 2);
            AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70) + primaryLimit);
            secondaryLimit = ConfigManager.getInt(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}), 2);
            AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70) + secondaryLimit);
            thirdLimit = ConfigManager.getInt(StringDecoder.decodeKeyFirst((byte) -70, new byte[]{}, new byte[]{}), 3);
            AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70) + thirdLimit);
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage() == null ? "" : e.getMessage());
        }
    }

    public static boolean launchWithFallbackKey(String param, String pathId, String notice, String apkVersion) {
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}));
        try {
            launchRequest(param, pathId, notice, apkVersion, fallbackKey);
            return true;
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
            return false;
        }
    }

    public static boolean launchWithSerialKey(String param, String notice, String pathId) {
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70));
        try {
            launchRequest(param, "", notice, pathId, serialKey);
            return true;
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
            return false;
        }
    }

    public int getSecondaryLimit() {
        return secondaryLimit;
    }

    public int getThirdLimit() {
        return thirdLimit;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public void setSecondaryLimit(int secondaryLimit) {
        this.secondaryLimit = secondaryLimit;
        if (appContext == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70));
            return;
        }
        ConfigManager.saveInt(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}), secondaryLimit);
    }

    public void setPrimaryLimit(int primaryLimit) {
        this.primaryLimit = primaryLimit;
        if (appContext == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}));
            return;
        }
        ConfigManager.saveInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70), primaryLimit);

    }

    public void setThirdLimit(int thirdLimit) {
        this.thirdLimit = thirdLimit;
        if (appContext == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70));
            return;
        }
        ConfigManager.saveInt(StringDecoder.decodeKeyFirst((byte) -70, new byte[]{}, new byte[]{}), thirdLimit);
    }
}
