package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.resources.StringDecoder;
import renleRio.asDesSta.common.util.AppLogger;

/** The stats reporter: tracks events and the current page and counts started activities per page. */
public class StatsReporter {
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{});
    private static StatsReporter instance;
    private String activityName;
    private String currentPage;
    private final Map<String, Integer> pauseCounts = new HashMap<>();

    public static synchronized StatsReporter getInstance() {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    public static void reportEvent(String event, String value) {
        AppLogger.logInfo(TAG, event + ' ' + value);
    }

    public void trackEvent(Context context, String event, String value) {
        reportEvent(event, value);
    }

    public void trackWithContext(Context context, String page, String event) {
        reportEvent(page, event);
    }

    public void setActivityName(String name) {
        activityName = name;
    }

    public void setCurrentPage(String page) {
        currentPage = page;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public synchronized void incrementPauseCount(String page) {
        Integer count = pauseCounts.get(page);
        pauseCounts.put(page, count == null ? 1 : count + 1);
    }

    public synchronized void decrementPauseCount(String page) {
        Integer count = pauseCounts.get(page);
        if (count != null && count > 0) {
            pauseCounts.put(page, count - 1);
        }
    }
}
