/*
 * Connects the app to the Tenjin attribution SDK, sends a fixed set of lifecycle and business
 * events through it, and stores the attribution data it returns in ConfigManager preferences. All
 * state is static. initialize loads the API key and registers EventHub consumers. getSdk lazily
 * builds one configured TenjinSDK from the current activity and caches it, and each event method
 * goes through getSdk and does nothing when it returns null. startTracking runs connectSdk, which
 * may start a self-rescheduling attribution fetch, and then the launch-count check. Remote config
 * values or AppSettings flags gate most events, and counters kept in preferences stop the
 * first-open and third-day checks once they pass their limits.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import app.resources.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;

import java.util.Map;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.effProgrammingLval.DeviceIdentity;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

public class TenjinTracker {
    private static final int ONE_SECOND_MS = 1000;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115);
    public static final String CONNECT_STATE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115);
    public static final String CAMPAIGN_KEY = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{});
    public static final String INSTALL_KEY = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{});
    public static final String SESSION_COUNT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115);
    public static final String TRANSACTION_STATE_KEY = StringDecoder.decode((byte)115, new byte[]{}, new byte[]{});
    public static final String LAST_SESSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115);
    public static final String FIRST_OPEN_EVENT = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{});
    public static final String SESSION_EVENT = StringDecoder.decode((byte)115, new byte[]{}, new byte[]{});
    public static final String RETENTION_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115);
    public static final String RETENTION_KEY = StringDecoder.decode((byte)115, new byte[]{}, new byte[]{});
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000; isActive compares the time since install
     * against this.
     */
    public static final long DAY_MILLIS = 86400000L;
    public static final String ENABLED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115);
    public static final String REFERRER_KEY = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{});
    public static final String ATTRIBUTION_KEY = StringDecoder.decode((byte)115, new byte[]{}, new byte[]{});
    public static final String SIGNUP_EVENT = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{});
    public static final String FIRST_SEEN_KEY = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{});
    public static final String FIRST_LAUNCH_KEY = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{});
    public static final String LAUNCH_COUNT_KEY = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{});
    public static final String ENABLED_FLAG = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{});
    private static long lastConnectTime = 0;
    private static boolean enabled = false;
    /**
     * Stays empty until initialize runs. getSdk passes whatever value this holds to
     * TenjinSDK.getInstance, and the result is cached, so initialize has to run before the first
     * getSdk call.
     */
    public static String apiKey = "";
    /**
     * Once this is non-null, getSdk returns it for the rest of the process and never rebuilds it.
     */
    public static TenjinSDK sdkInstance = null;
    /**
     * Set by the attribution callback. It lets the fallback message at the end of onSuccess be
     * posted only while no attribution entry has been seen.
     */
    private static boolean attributionReceived = false;
    /**
     * Used twice in fetchAttribution: as the delay before the next connectSdk retry, and as the
     * minimum gap since the last attribution callback before a new query is made.
     */
    private static long retryDelayMs = 5000;
    /**
     * Starts at 0, so the first elapsed value is the full epoch time and the first query always
     * passes the throttle.
     */
    private static long lastAttributionTime = 0;

    public static void init(Activity activity, Application application, boolean debug) {
    }

    static boolean isActive(boolean checkWindow) {
        // Recomputed on every call, so a changed settings flag or a later-loaded apiKey takes
        // effect. Both the flag and a non-empty apiKey are required.
        enabled = AppSettings.getBoolean(ENABLED_FLAG, false) && !TextUtils.isEmpty(apiKey);
        long installTime = compileEvSubscript.getInstallTime();
        if (checkWindow) {
            // only active within the first day after install
            return enabled && (System.currentTimeMillis() - installTime) <= DAY_MILLIS;
        }
        return enabled;
    }

    private static void fetchAttribution(TenjinSDK sdk, final Activity activity) {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115));
        try {
            try {
                // Checks that a class is loadable by name. If it is not, the method returns before
                // any retry is posted, which ends the connectSdk/fetchAttribution cycle.
                Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115));
            } catch (ClassNotFoundException e) {
                AppLogger.logVerbose(TenjinTracker.TAG, StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}));
                return;
            }
            if (sdk == null) {
                AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}));
                return;
            }
            // Measured before the retry is posted and before the query, against the time of the
            // last attribution callback.
            long elapsed = System.currentTimeMillis() - lastAttributionTime;
            // reconnect later in case attribution is not yet available
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61));
                    connectSdk(activity);
                }
            }, retryDelayMs);
            // Example: a callback stamped at t=10,000 and a call at t=13,000 give elapsed 3,000 <
            // 5,000, so this round only logs and waits for the already posted retry.
            if (elapsed < retryDelayMs) {
                AppLogger.logDebug(TAG, StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}));
                return;
            }
            // The SDK invokes this asynchronously; its exceptions stay inside the callback's own
            // try and never reach the outer catch.
            sdk.getAttributionInfo(new AttributionInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> map) {
                    try {
                        // Stamped before the null check, so even an empty response throttles the
                        // next query.
                        lastAttributionTime = System.currentTimeMillis();
                        // Returning here also skips the fallback message below, so
                        // attributionReceived stays unchanged.
                        if (map == null) {
                            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}));
                            return;
                        }
                        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61) + map.toString());
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61) + key);
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}) + value);
                            // Entries with an empty key or value are dropped rather than stored as
                            // blank preferences. Each stored name is the decoded prefix plus the
                            // raw key, so repeated responses overwrite the same entries.
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                ConfigManager.saveString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61) + key, value);
                            }
                        }
                        // Each well-known key is copied into its own dedicated preference inside a
                        // separate try, so a failure on one does not stop the others.
                        if (map.containsKey(StringDecoder.decode(new byte[]{}, (byte)61, new byte[]{}))) {
                            try {
                                ConfigManager.saveString(StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}), map.get(StringDecoder.decode(new byte[]{}, (byte)61, new byte[]{})));
                            } catch (Exception ex) {
                                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), ex.getMessage());
                            }
                        }
                        if (map.containsKey(StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}))) {
                            try {
                                ConfigManager.saveString(StringDecoder.decode(new byte[]{}, (byte)61, new byte[]{}), map.get(StringDecoder.decode((byte)61, new byte[]{}, new byte[]{})));
                            } catch (Exception ex) {
                                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), ex.getMessage());
                            }
                        }
                        if (map.containsKey(StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}))) {
                            try {
                                ConfigManager.saveString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), map.get(StringDecoder.decode((byte)61, new byte[]{}, new byte[]{})));
                            } catch (Exception ex) {
                                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), ex.getMessage());
                            }
                        }
                        if (map.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61))) {
                            try {
                                // Set before the value is read, so a failure later in this block
                                // still counts as received and suppresses the fallback.
                                attributionReceived = true;
                                String info = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61));
                                // Collapses any of four decoded values, compared
                                // case-insensitively, into one stored value.
                                // equalsIgnoreCase(null) is false, so a null entry is stored
                                // unchanged.
                                if (StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}).equalsIgnoreCase(info) || StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}).equalsIgnoreCase(info) || StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}).equalsIgnoreCase(info) || StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61).equalsIgnoreCase(info)) {
                                    info = StringDecoder.decode((byte)61, new byte[]{}, new byte[]{});
                                }
                                ConfigManager.saveString(StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}), info);
                                hardSoCallback.postMessage(StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}));
                                final String finalInfo = info;
                                // Hops to the main looper so the StatsReporter calls run on the
                                // main thread, whatever thread delivered the callback.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        StatsReporter.getInstance().onComplete();
                                        StatsReporter.getInstance().trackPair(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)231), finalInfo);
                                    }
                                });
                            } catch (Exception ex) {
                                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), ex.getMessage());
                            }
                        }
                        // Posts the fallback message only when no attribution entry has arrived
                        // yet in this process. Once set, the flag is never cleared, so this fires
                        // at most once.
                        if (!attributionReceived) {
                            attributionReceived = true;
                            hardSoCallback.postMessage(StringDecoder.decode((byte)61, new byte[]{}, new byte[]{}));
                        }
                    } catch (Exception ex) {
                        AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)61), ex.getMessage());
                    }
                }
            });
        } catch (Exception ex) {
            AppLogger.logWarning(TenjinTracker.TAG, ex.getMessage());
        }
    }

    /**
     * Connects first, so the SDK instance is already cached when trackLaunchSequence may send its
     * first-open event.
     */
    public static void startTracking(Activity activity) {
        connectSdk(activity);
        trackLaunchSequence(activity);
    }

    /**
     * Reads the API key and enabled flag from config and subscribes ten consumers to EventHub
     * under decoded names. Calling this twice registers the consumers again.
     */
    public static void initialize(Application application, boolean isProduction) {
        apiKey = compileEvSubscript.getConfigValue(StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}));
        enabled = Boolean.parseBoolean(compileEvSubscript.getConfigValue(ENABLED_FLAG));
        EventHub.onLink(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new EventTrackingConsumer());
        EventHub.onName(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new GatedTenjinEventConsumer());
        EventHub.onItem(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new ImpressionRecordConsumer());
        EventHub.onValue(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new DailyUsageOnValueConsumer());
        EventHub.onCount(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new DailyUsageOnCountConsumer());
        EventHub.onKey(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new TenjinEventLoggingConsumer());
        EventHub.onText(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new SendEventConsumer());
        EventHub.onRecord(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new AdImpressionDataConsumer());
        EventHub.onMessage(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new CustomEventConsumer());
        EventHub.onNotify(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), new UngatedTenjinEventConsumer());
    }

    /**
     * Each call triggers sdk.connect(). The attribution fetch starts only while the checked
     * preference is empty, so storing a value there stops the retry chain.
     */
    public static void connectSdk(Activity activity) {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}));
        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                sdk.connect();
                String retentionValue = ConfigManager.getString(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), "");
                AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}) + retentionValue);
                if (TextUtils.isEmpty(retentionValue)) {
                    lastConnectTime = System.currentTimeMillis();
                    fetchAttribution(sdk, activity);
                }
            }
        } catch (Exception ex) {
            AppLogger.logWarning(TenjinTracker.TAG, ex.getMessage());
        }
        // Runs whether or not the SDK was available or connect threw, because it sits outside the
        // try.
        if (AppSettings.isFlag26()) {
            compileEvSubscript.schedule(new PostConnectTask());
        }
    }

    /**
     * Forwards the event only if it is in the config allow-list. A missing SDK drops the event
     * after the allowed log line.
     */
    static void trackEvent(String event) {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115) + event);
        if (!compileEvSubscript.getAllowedEvents().contains(event)) {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}) + event);
            return;
        }
        AppLogger.logInfo(TAG, StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null) sdk.eventWithName(event);
    }

    /**
     * Gated only by flag 46, with no allow-list check, unlike trackEvent.
     */
    public static void sendEvent(String eventName) {
        if (!AppSettings.isFlag46()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) sdk.eventWithName(eventName);
    }

    /**
     * Sends a transaction only when the transaction-state config equals the decoded value.
     */
    public static void trackTransaction(ImpressionRecord record) {
        if (!StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}).equals(compileEvSubscript.getConfigValue(TRANSACTION_STATE_KEY))) {
            AppLogger.logDebug(StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.logWarning(StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            // Quantity is fixed at 1. record is dereferenced only here, so a null record throws
            // only when an SDK is available.
            sdk.transaction(record.name, record.recordId, 1, record.amount, record.value, record.label);
        }
    }

    /**
     * Returns null without caching while there is no current activity, so later calls try again.
     */
    static TenjinSDK getSdk() {
        if (sdkInstance != null) return sdkInstance;
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return null;
        }
        try {
            // Assigned before configuration. If a later setup step throws, the half-configured
            // instance stays cached and is returned by later calls, while this call returns null.
            sdkInstance = TenjinSDK.getInstance(activity, apiKey);
            sdkInstance.setCacheEventSetting(Boolean.TRUE);
            sdkInstance.appendAppSubversion(compileEvSubscript.getAppSubversion());
            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            // Uses the Android ID as the customer user id, so events from one device share an id.
            sdkInstance.setCustomerUserId(DeviceIdentity.getAndroidId());
            ConfigManager.saveString(StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}));
            // Publishes the SDK's installation id and customer user id to EventHub once, when the
            // instance is first built.
            EventHub.setCurrent(StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}), sdkInstance.getAnalyticsInstallationId(), sdkInstance.getCustomerUserId());
            return sdkInstance;
        } catch (Exception ex) {
            AppLogger.logWarning(TAG, ex.getMessage());
        }
        return null;
    }

    public static void onActivityCreated(Activity activity) {
    }

    /**
     * Logs the event before the flag check, so it is logged even when flag 46 blocks the send.
     */
    public static void trackCustomEvent(String event) {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}) + event);
        if (!AppSettings.isFlag46()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) sdk.eventWithName(event);
    }

    public static void onActivityResumed(Activity activity) {
    }

    /**
     * Sends the first-open event at most once: on the first launch that falls on a later calendar
     * day than the stored first-seen time.
     */
    private static void trackLaunchSequence(Activity activity) {
        try {
            Long firstSeen = ConfigManager.getLong(FIRST_SEEN_KEY, 0L);
            int launchCount = ConfigManager.getInt(LAUNCH_COUNT_KEY, 1);
            // The stored count becomes 2 after the first later-day launch, so every launch after
            // that returns here.
            if (launchCount >= 2) {
                AppLogger.logWarning(TAG, StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}));
                return;
            }
            Long now = System.currentTimeMillis();
            // A missing timestamp is written as now, which puts the very first launch on the same
            // day and ends it at the next check.
            if (firstSeen == 0L) {
                ConfigManager.saveLong(FIRST_SEEN_KEY, now);
                firstSeen = now;
            }
            // Same-day launches copy a decoded boolean preference into FIRST_LAUNCH_KEY and leave
            // the count unchanged. The first-open check later reads this snapshot.
            if (compileEvSubscript.isSameDay(now, firstSeen)) {
                AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}));
                ConfigManager.putBoolean(FIRST_LAUNCH_KEY, ConfigManager.getBoolean(StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}), false));
                return;
            }
            AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115));
            int newCount = launchCount + 1;
            // Trace: install day stores first-seen and count 1. A launch the next day gives
            // newCount 2, and if the snapshot is true and the connect-state config matches, the
            // event is sent. Either way the count then becomes 2.
            if (newCount == 2 && ConfigManager.getBoolean(FIRST_LAUNCH_KEY, false) && StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}).equals(compileEvSubscript.getConfigValue(CONNECT_STATE_KEY))) {
                AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}));
                TenjinSDK sdk = getSdk();
                if (sdk != null) {
                    sdk.eventWithName(FIRST_OPEN_EVENT);
                }
                AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)115));
            }
            // Both values are written even when the event was not sent, so a day-two launch that
            // misses the conditions never gets another chance.
            ConfigManager.putInt(LAUNCH_COUNT_KEY, newCount);
            ConfigManager.saveLong(FIRST_SEEN_KEY, now);
        } catch (Exception ex) {
            AppLogger.logWarning(TAG, ex.getMessage());
        }
    }

    /**
     * Counter starting at 1. The first two calls only increment it, the third call (day 3) may
     * send events, and it then becomes 4.
     */
    public static void trackDailyUsage() {
        try {
            int day = ConfigManager.getInt(RETENTION_KEY, 1);
            AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}) + day);
            // Returns without incrementing, so the counter stops at 4 and later calls do nothing.
            if (day > 3) {
                AppLogger.logWarning(TAG, StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}));
                return;
            }
            if (day == 3) {
                AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}));
                // The session event requires the campaign config to equal the decoded value; the
                // retention event below is checked independently.
                if (StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}).equals(compileEvSubscript.getConfigValue(CAMPAIGN_KEY))) {
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(SESSION_EVENT);
                    }
                    AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}));
                }
                if (compileEvSubscript.isRetentionCheckEnabled()) {
                    AppLogger.logWarning(TAG, StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}) + ConfigManager.getBoolean(StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}), false));
                    // Requires the retention check to be enabled, a stored boolean to be true, and
                    // the install config to match.
                    if (ConfigManager.getBoolean(StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}), false) && StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}).equals(compileEvSubscript.getConfigValue(INSTALL_KEY))) {
                        TenjinSDK sdk = getSdk();
                        if (sdk != null) {
                            sdk.eventWithName(RETENTION_EVENT);
                        }
                        AppLogger.logWarning(TAG, StringDecoder.decode((byte)115, new byte[]{}, new byte[]{}));
                    }
                }
            }
            // Incremented after the day-3 block even if neither event was sent, so day 3 is
            // evaluated only once.
            ConfigManager.putInt(RETENTION_KEY, day + 1);
        } catch (Exception ex) {
            AppLogger.logWarning(TAG, ex.getMessage());
        }
    }
}
