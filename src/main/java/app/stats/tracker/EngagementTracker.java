/*
 * Counts user interactions, saves each count through ConfigManager, and emits EventHub events when
 * counts or elapsed days reach fixed thresholds. The single instance comes from getInstance. Its
 * constructor calls init with the current activity if there is one, and init loads every stored
 * counter and milestone flag and then runs the milestone and retention checks once. Each on*
 * method increments its counter, saves it and passes the new value to an EventHub call.
 * onScreenShown and onAction also pick threshold events, but only after init. recordEvent keeps
 * its own stored counter and emits extra messages on its first three calls.
 */
package app.stats.tracker;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import platform.runtime.session.UsageStats;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.tenjin.EventHub;

/**
 * 用户行为追踪器：持久化各项计数，并在达到阈值时上报事件。
 */
public class EngagementTracker {
    /**
     * Log tag passed to the AppLogger.logInfo calls in this class.
     */
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    // === 常量 Keys ===
    public static final String retentionKey = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67);
    /**
     * Each key names one stored ConfigManager entry; the counter keys are read in init and
     * rewritten after every increment, so counts survive restarts.
     */
    public static final String viewCountKey = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67);
    public static final String actionCountKey = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {});
    public static final String sendCountKey = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67);
    public static final String clickCountKey = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    public static final String tapCountKey = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {});
    public static final String swipeCountKey = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    public static final String refreshCountKey = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    public static final String lastDayKey = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {});
    /**
     * These keys hold the done flags of the two milestones, so each milestone fires at most once,
     * even across restarts.
     */
    public static final String milestoneOneKey = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    public static final String milestoneTwoKey = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    /**
     * Stored counter that recordEvent reads and increments; it has no in-memory copy.
     */
    public static final String eventCountKey = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {});

    // === 常量事件名 ===
    public static final String day1Message = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {});
    /**
     * Retention events, chosen in checkRetention by the number of whole days since first launch.
     */
    public static final String day2Message = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67);
    public static final String day6Message = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67);
    /**
     * View events for view counts 1, 2, 3 and 5, picked in onScreenShown.
     */
    public static final String view1Message = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67);
    public static final String view2Message = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    public static final String view3Message = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67);
    public static final String view5Message = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    /**
     * Action events for action counts 5, 7 and 10, picked in onAction.
     */
    public static final String action5Message = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    public static final String action7Message = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67);
    public static final String action10Message = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    /**
     * Milestone events; when one fires, its done flag is also written under the matching key.
     */
    public static final String milestoneOneMessage = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
    public static final String milestoneTwoMessage = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67);

    /**
     * Only tested for null here; the reference is weak, so this tracker does not stop the context
     * given to init from being collected.
     */
    private WeakReference<Context> contextRef;

    // 内存计数
    private int viewCount = 0;
    /**
     * These fields match the stored counts only after init loads them, which is why nextCount
     * reads storage until then.
     */
    private int actionCount = 0;
    private int sendCount = 0;
    private int clickCount = 0;
    private int tapCount = 0;
    private int swipeCount = 0;
    private int refreshCount = 0;

    /**
     * initialized gates the threshold events and nextCount, started makes checkAll run once, and
     * the two milestone flags stop repeat reports.
     */
    private boolean initialized = false;
    private boolean started = false;
    private boolean milestoneOneDone = false;
    private boolean milestoneTwoDone = false;

    private String formatDate(long timestamp) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers; it uses the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {}), Locale.getDefault());
        return dateFormat.format(new Date(timestamp));
    }

    // Before init the in-memory count has not been loaded: count on from the stored one
    private int nextCount(int count, String key) {
        // Example: before init, a stored value of 3 gives 4 whatever the field holds; after init,
        // a field value of 3 also gives 4.
        return (initialized ? count : ConfigManager.getInt(key, 0)) + 1;
    }

    public static EngagementTracker getInstance() {
        // Returns the instance held in EngagementTrackerHolder.
        return EngagementTrackerHolder.INSTANCE;
    }

    private void checkMilestoneTwo() {
        int adShowCount = UsageStats.getShowCount();
        // Needs at least two shows reported by UsageStats and at least five actions; the done flag
        // is set in memory and in storage, so later calls skip this block.
        if (!milestoneTwoDone && adShowCount >= 2 && actionCount >= 5) {
            trackPrimary(milestoneTwoMessage);
            levelScQua.deContextCo(milestoneTwoMessage, "");
            milestoneTwoDone = true;
            ConfigManager.putBoolean(milestoneTwoKey, true);
            AppLogger.logInfo(TAG, milestoneTwoMessage);
        } 
    }

    private void checkMilestoneOne() {
        int adShowCount = UsageStats.getShowCount();
        // Same pattern as milestone two, but the condition is two or more views.
        if (!milestoneOneDone && adShowCount >= 2 && viewCount >= 2) {
            trackPrimary(milestoneOneMessage);
            levelScQua.deContextCo(milestoneOneMessage, "");
            milestoneOneDone = true;
            ConfigManager.putBoolean(milestoneOneKey, true);
            AppLogger.logInfo(TAG, milestoneOneMessage);
        } 
    }

    private void trackPrimary(final String event) {
        EventHub.emitName(event);
    }

    // 只在首次调用时执行各项检查
    private void checkAll() {
        if (started) 
            return;
        started = true;
        checkMilestoneOne();
        checkMilestoneTwo();
        checkRetention();
    }

    private void trackSecondary(final String event) {
        EventHub.emitNotify(event);
    }

    // 按距首次启动的天数上报留存事件，每档只上报一次
    private void checkRetention() {
        String prevKey = retentionKey;
        int prev = ConfigManager.getInt(prevKey, 0);
        long first = UsageStats.getFirstLaunchTime();
        // Whole days come from integer division: a first launch 30 hours ago gives 108,000,000 /
        // 86,400,000 = 1.
        long diff = (System.currentTimeMillis() - first) / (1000L * 60 * 60 * 24);
        // Only days 1, 2 and 6 match, and checkRetention runs only through checkAll. The saved
        // level (2, 3 or 7) is one past the day reported, so each day is reported once. A later
        // level also blocks earlier days: if day 1 is missed and day 2 saves 3, day 1 can never
        // fire.
        if (diff == 1 && prev < 2) {
            trackSecondary(day1Message);
            levelScQua.deContextCo(day1Message, "");
            ConfigManager.saveInt(prevKey, 2);
        } else if (diff == 2 && prev < 3) {
            trackSecondary(day2Message);
            levelScQua.deContextCo(day2Message, "");
            ConfigManager.saveInt(prevKey, 3);
        } else if (diff == 6 && prev < 7) {
            trackSecondary(day6Message);
            levelScQua.deContextCo(day6Message, "");
            ConfigManager.saveInt(prevKey, 7);
        } 
    }

    public void onScreenShown() {
        // The count is advanced and saved even before init, so early views are still counted;
        // events are sent only after init.
        viewCount = nextCount(viewCount, viewCountKey);
        ConfigManager.saveInt(viewCountKey, viewCount);
        if (!initialized || contextRef == null) {
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67));
            return;
        } 
        // Runs with the new count, so the second view can complete milestone one in the same call.
        checkMilestoneOne();
        String message = "";
        // Example: a stored count of 4 becomes 5 here and selects view5Message; a count of 4, or 6
        // or more, only writes a log line.
        if (viewCount == 1) {
            message = view1Message;
        } else if (viewCount == 2) {
            message = view2Message;
        } else if (viewCount == 3) {
            message = view3Message;
        } else if (viewCount == 5) {
            message = view5Message;
        } else {
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67) + viewCount);
        } if (!TextUtils.isEmpty(message)) {
            trackPrimary(message);
            levelScQua.deContextCo(message, "");
        } 
    }

    public void onSwipe() {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {}));
        // onSwipe advances sendCount; onClick advances swipeCount and onRefresh advances
        // clickCount.
        sendCount = nextCount(sendCount, sendCountKey);
        ConfigManager.saveInt(sendCountKey, sendCount);
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67));
        // The new saved value is passed on, so the receiver sees the total across restarts.
        EventHub.fireLevel(sendCount);
    }

    public void onTap() {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {}));
        tapCount = nextCount(tapCount, tapCountKey);
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67) + tapCount);
        ConfigManager.saveInt(tapCountKey, tapCount);
        EventHub.fireCount(tapCount);
    }

    public void onAction() {
        // Unlike onScreenShown, this method sends the count to EventHub before the init check, so
        // the count is sent even before init.
        actionCount = nextCount(actionCount, actionCountKey);
        ConfigManager.saveInt(actionCountKey, actionCount);
        EventHub.fireValue(actionCount);
        if (!initialized || contextRef == null) {
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67));
            return;
        } 
        // Milestone two is checked with the new count, so the fifth action can both complete it
        // and select action5Message.
        checkMilestoneTwo();
        String message = "";
        switch (actionCount) {
            case 5:
                message = action5Message;
                break;
            case 7:
                message = action7Message;
                break;
            case 10:
                message = action10Message;
                break;
            default:
                AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {}) + actionCount);
                break;
        } if (!TextUtils.isEmpty(message)) {
            trackPrimary(message);
            levelScQua.deContextCo(message, "");
        }
    }

    public void onRefresh() {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {}));
        clickCount = nextCount(clickCount, clickCountKey);
        ConfigManager.saveInt(clickCountKey, clickCount);
        EventHub.fireSize(clickCount);
    }

    public void onClick() {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {}));

        swipeCount = nextCount(swipeCount, swipeCountKey);
        ConfigManager.saveInt(swipeCountKey, swipeCount);
        EventHub.fireRate(swipeCount);
    }

    public void onDismiss() {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {}));

        refreshCount = nextCount(refreshCount, refreshCountKey);
        ConfigManager.saveInt(refreshCountKey, refreshCount);
        EventHub.fireIndex(refreshCount);
        // Every dismissal also counts as a screen shown, with the same init gating.
        onScreenShown();
    }

    public void init(Context context) {
        // A second call or a null context only logs a warning, so counts loaded once are never
        // reloaded over newer in-memory values.
        if (initialized || context == null) {
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {}));
            return;
        } contextRef = new WeakReference<>(context);
        viewCount = ConfigManager.getInt(viewCountKey, 0);
        actionCount = ConfigManager.getInt(actionCountKey, 0);
        sendCount = ConfigManager.getInt(sendCountKey, 0);
        clickCount = ConfigManager.getInt(clickCountKey, 0);
        tapCount = ConfigManager.getInt(tapCountKey, 0);
        swipeCount = ConfigManager.getInt(swipeCountKey, 0);
        refreshCount = ConfigManager.getInt(refreshCountKey, 0);
        milestoneOneDone = ConfigManager.getFlag(milestoneOneKey, false);
        milestoneTwoDone = ConfigManager.getFlag(milestoneTwoKey, false);
        // Set after loading and before checkAll, so the checks and nextCount see the loaded
        // counts.
        initialized = true;
        int currentAdCount = UsageStats.getShowCount();
        // Locale.CHINA fixes the number formatting of this log line whatever the device locale is.
        AppLogger.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {}), currentAdCount, viewCount, actionCount, milestoneOneDone, milestoneTwoDone));
        checkAll();
    }

    public void recordEvent(String event) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67) + event);
        // TextUtils.isEmpty treats null as empty too, so null events are dropped before anything
        // is counted.
        if (TextUtils.isEmpty(event)) 
            return;
        EventHub.emitLink(event);
        // Read straight from storage on each call; nothing in this class resets it, so after the
        // third call no message is emitted.
        int count = ConfigManager.getInt(eventCountKey, 0) + 1;
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {}) + count);
        ConfigManager.saveInt(eventCountKey, count);
        String dailyEvent = "";
        // Counts 1, 2 and 3 each emit their own message; any higher count falls through the
        // switch, which has no default.
        switch (count) {
            case 1:
                dailyEvent = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {});
                EventHub.emitMessage(dailyEvent);
                break;
            case 2:
                dailyEvent = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 67, new byte[] {});
                EventHub.emitMessage(dailyEvent);
                break;
            case 3:
                dailyEvent = StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {});
                EventHub.emitMessage(dailyEvent);
                break;
        } }

    EngagementTracker() {
        // init runs only if an activity is current now; otherwise the tracker stays uninitialized
        // until init is called with a context, and counters keep advancing from storage in the
        // meantime.
        Activity activity = hardSoCallback.getCurrentActivity();
        if (activity != null) {
            init(activity);
        } else {
            AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 67, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 67));
        }
    }
}
