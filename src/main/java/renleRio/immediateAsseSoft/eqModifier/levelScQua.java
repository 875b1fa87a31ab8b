/*
 * Static analytics facade: most entry points fetch the current activity from bordDeCl and, if
 * there is one, post a task to its UI thread; if there is none, the call is dropped. deContextCo
 * is the exception, because it saves the event as JSON in ConfigManager instead. initTracking
 * starts analytics, and the part after its started flag runs once: it creates the activity,
 * registers the cleanup and state listeners, and then replays the saved events through
 * restoreRecords. The class shares started, initialized and the startTimes map that
 * DurationReporter reads.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;
import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.core.app.AppManager;
import renleRio.asDesSta.core.app.CleanupListener;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsStarter;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;
import renleRio.itRelaDeb.bindingScoPa.StateListener;
import renleRio.itRelaDeb.bindingScoPa.tenjin.EventHub;

/**
 * All members are static, so every caller shares the same flags, map and listeners.
 */
public class levelScQua {
    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{});

    /**
     * Set in initTracking and never cleared in this class, so the one-time setup there runs at
     * most once per process.
     */
    private static boolean started = false;

    /**
     * Keyed by event name; DurationReporter subtracts the stored value from
     * System.currentTimeMillis(), so values must be epoch milliseconds, and a missing key makes it
     * skip reporting.
     */
    static Map<String, Long> startTimes = new HashMap<>();

    /**
     * These two listener instances are registered in initTracking, after the started flag is set.
     */
    private static CleanupListener trackerCallback = new ActivityCleanup();
    private static StateListener subscriptionCallback = new StateEventListener();
    /**
     * Guards only initLogging and is separate from started, so initWith and initTracking each have
     * their own one-time flag.
     */
    private static boolean initialized = false;

    /**
     * Runs on the caller's thread and needs no activity, unlike most methods here.
     */
    public static void forwardStatus(String logInfo, int logLevel) {
        EventHub.emitKey(logInfo);
        EventHub.fireScore(logLevel);
    }

    /**
     * If no activity is current, the call is silently lost.
     */
    public static void showPrompt() {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ActivityPauseTask(activity));
    }

    /**
     * A second call does nothing, because initLogging checks initialized.
     */
    static void initWith(Activity activity) {
        initLogging(activity);
    }

    // Stores the event so it can be replayed once an activity is available.
    private static void saveRecord(String eventName, String property) {
        String savedJson = ConfigManager.getString(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}), "");
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}), savedJson);
        try {
            // Malformed stored JSON throws here and goes to the catch, so this event is dropped
            // and the stored value is left as it was.
            JSONObject savedRecords = TextUtils.isEmpty(savedJson) ? new JSONObject() : (new JSONObject(savedJson));
            JSONArray events;
            if (savedRecords.has(StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}))) {
                events = savedRecords.getJSONArray(StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}));
            } else {
                events = new JSONArray();
                savedRecords.put(StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}), events);
            }
            // Each saved entry holds the event name, the property and a stamp from
            // compileEvSubscript.currentStamp().
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}), eventName);
            jsonObject.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90), property);
            jsonObject.put(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}), compileEvSubscript.currentStamp());
            AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90), jsonObject.toString());
            // events is the same array object held inside savedRecords, so adding to it changes
            // what savedRecords.toString() writes next.
            events.put(jsonObject);
            ConfigManager.saveString(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}), savedRecords.toString());
        } catch (JSONException e) {
            AppLogger.logWarning(TAG, StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * mainActivity serves only as a null check; initTracking looks up the current activity from
     * bordDeCl on its own.
     */
    public static void startSession(Activity mainActivity) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}));
        if (mainActivity == null) {
            AppLogger.logWarning(TAG, StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}));
            return;
        }
        initTracking();
    }

    public static void stopTracking() {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90));
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ActivityStopTask(activity));
    }

    public static void atomicPerfChain(String e) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DurationReporter(e));
    }

    /**
     * Does nothing, not even start analytics, when no activity is current.
     */
    public static void initTracking() {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // Runs on every call that finds an activity, repeats included; only the steps after the
        // started check are limited to one run.
        AnalyticsStarter.start();
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}));
        if (started) {
            AppLogger.logVerbose(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90));
            return;
        }
        // The flag is set before the listeners are registered and before the replay, so a repeat
        // call made while that work runs stops at the check above.
        started = true;
        AnalyticsBroadcaster.onActivityCreated(activity);

        AppManager.getInstance().addListener(trackerCallback);
        compileEvSubscript.setStateListener(subscriptionCallback);
        // Runs last, after both listeners are registered, so the replayed events reach a fully
        // set-up tracker.
        restoreRecords();
    }

    public static void benefitProperty(String eventName) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SimpleEventTask(eventName));
    }

    /**
     * The activity argument is not used; only the boolean is written to ConfigManager.
     */
    public static void setFlag(Activity activity, boolean consentGiven) {
        ConfigManager.putBoolean(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90), consentGiven);
    }

    @SuppressLint("NamingConventionWarning")
    public static void clipboardDireDot() {
    }

    /**
     * Logs before the activity check, so the debug line appears even when the task is dropped.
     */
    public static void commPointerDes() {
        AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}));
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ReportStatusTask());
    }

    public static void containerIll(boolean enableLog) {
    }

    /**
     * The only entry point that keeps an event when no activity is current; restoreRecords also
     * calls it when it replays stored events.
     */
    public static void deContextCo(String eventName, String property) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}));
            // Appends to the stored JSON, so several calls without an activity pile up in order
            // until restoreRecords runs.
            saveRecord(eventName, property);
            return;
        }
        activity.runOnUiThread(new DetailEventTask(activity, eventName, property));
    }

    public static void desiAssi(String key, String value) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ProgressEventTask(key, value));
    }

    @SuppressLint("NamingConventionWarning")
    public static void explicitLoopSignal() {
    }

    public static void foOrdinaryConstant(String eventName) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new UserIdTask(eventName));
    }

    /**
     * synchronized makes the check and the set of initialized atomic, so concurrent first calls
     * log the warnings only once.
     */
    private static synchronized void initLogging(Activity activity) {
        if (initialized) {
            return;
        }
        initialized = true;
        AppLogger.logWarning(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90));
        AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}));
    }

    /**
     * Posts TimerStartTask with the given name on the UI thread.
     */
    public static void liDebuOverhead(String schemeName) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TimerStartTask(schemeName));
    }

    public static void meConceptConsole(String eventName, String targetValue) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DesignEventTask(eventName, targetValue));
    }

    /**
     * Forwards straight to EventHub on the caller's thread, with no activity check; the boxed
     * Double is passed on as given, null included.
     */
    public static void reportMetric(String eventCategory, String eventAction, String eventLabel, Double integerProperty, String pushCampaignId) {
        EventHub.emitItem(eventCategory, eventAction, eventLabel, integerProperty, pushCampaignId);
    }

    /**
     * Calls conceptLiMemb.callbackRecordset() and always returns an empty string, whatever
     * eventName is.
     */
    public static String schemeCr(String eventName) {
        conceptLiMemb.callbackRecordset();
        return "";
    }

    @SuppressLint("NamingConventionWarning")
    public static void sequentialMarshal() {
    }

    /**
     * Posts ValueEventTask with the name and the int duration on the UI thread.
     */
    public static void siRuBand(String eventName, int duration) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ValueEventTask(eventName, duration));
    }

    // Clears the store, then replays the events saved while no activity was available (one that finds no activity is saved again).
    private static void restoreRecords() {
        // Returns before reading or clearing the store, so the saved events wait for a later call.
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}));
            return;
        }
        String savedJson = ConfigManager.getString(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}), "");
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}), savedJson);
        // The store is emptied before parsing, so if the stored JSON turns out malformed, the
        // saved events are lost rather than kept. For example, three saved events are all
        // replayed, and any that find no activity are written back to the now-empty store.
        ConfigManager.saveString(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(savedJson)) {
            JSONArray savedEvents = null;
            try {
                JSONObject savedRecords = new JSONObject(savedJson);
                if (savedRecords.has(StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}))) {
                    savedEvents = savedRecords.getJSONArray(StringDecoder.decode(new byte[]{}, (byte) -90, new byte[]{}));
                }
            } catch (JSONException e) {
                AppLogger.logWarning(TAG, StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}) + e.getMessage());
            }
            if (savedEvents != null) {
                for (int i = 0; i < savedEvents.length(); i++) {
                    JSONObject event = savedEvents.optJSONObject(i);
                    AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}), event.toString());
                    String optString = event.optString(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}));
                    String eventName = event.optString(StringDecoder.decodeKeyFirst((byte) -90, new byte[]{}, new byte[]{}));
                    String property = event.optString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90));
                    // optString gives an empty string for a missing key, and a prefix string is
                    // added to the property, so a replayed property differs from the one first
                    // saved.
                    deContextCo(eventName, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -90) + property);
                }
            }
        }
    }
}
