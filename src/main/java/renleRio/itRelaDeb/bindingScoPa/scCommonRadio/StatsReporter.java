/*
 * Process-wide singleton that posts stats reports as form POSTs and holds the state they draw on.
 * That state is the current page, the per-page started counts behind isIdle, the set of recorded
 * event names, and key-value pairs added to every report. send builds the form from fixed fields,
 * caller extras and tracked pairs, and reads the URL from config. post then enqueues the form on
 * one shared OkHttp client and retries on failure or a non-2xx status. scheduleNext posts a
 * PeriodicReportTask on the main handler, and each task schedules the next.
 */
package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;

import app.resources.StringDecoder;
import renleRio.asDesSta.common.util.AppLogger;

/** The stats reporter: tracks events and the current page and counts started activities per page. */
public class StatsReporter {
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{});
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static StatsReporter instance;
    private String activityName;
    private String currentPage;
    private final Map<String, Integer> startedCounts = new HashMap<>();
    /** A report that fails is sent again up to this many times. */
    static final int MAX_RETRIES = 3;
    /**
     * One minute between periodic ticks.
     */
    static final long REPORT_INTERVAL_MS = 60000;
    /**
     * Static and shared; PeriodicReportTask bumps it before each periodic send.
     */
    static int reportCount;
    private static final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Written under the instance lock in the static reportEvent; SessionData.isReportedEvent reads
     * it.
     */
    final Set<String> reportedEvents = new HashSet<>();
    /**
     * Guarded by the instance lock; trackPair with an existing key replaces its value.
     */
    private final Map<String, String> pairs = new HashMap<>();
    boolean statsEnabled = true;
    // Periodic event reports start once the attribution is complete.
    boolean eventEnabled;
    int primaryLevel;
    int secondaryLevel;

    public static synchronized StatsReporter getInstance() {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    public static void reportEvent(String event, String value) {
        AppLogger.logInfo(TAG, event + ' ' + value);
        // Locks the singleton, the same monitor as the synchronized instance methods, so the add
        // doesn't interleave with them.
        synchronized (getInstance()) {
            getInstance().reportedEvents.add(event);
        }
    }

    public void onComplete() {
        eventEnabled = true;
    }

    /** A value that goes with every later report. */
    public synchronized void trackPair(String key, String value) {
        pairs.put(key, value);
    }

    /** True while no activity of the app is started. */
    public synchronized boolean isIdle() {
        // Example: counts {A=0, B=1} return false at B; an empty map returns true.
        for (int count : startedCounts.values()) {
            if (count > 0) {
                return false;
            }
        }
        return true;
    }

    void reportEvent(Context context, String event, String page, boolean session, int primaryLevel, int secondaryLevel, int sequence) {
        send(context, event, page, session, primaryLevel, secondaryLevel, sequence);
    }

    /** Runs the next periodic report after the interval. */
    void scheduleNext(Context context) {
        hardSoCallback.mainHandler.postDelayed(new PeriodicReportTask(this, context), REPORT_INTERVAL_MS);
    }

    /** Posts a report to the configured stats server; the extras are name and value in turn. */
    void send(Context context, String event, String subject, boolean session, int primaryLevel, int secondaryLevel, int sequence, String... extras) {
        // ints and the boolean become their String.valueOf text.
        FormBody.Builder body = form(new FormBody.Builder(), "event", event, "subject", subject, "session", session,
                "primaryLevel", primaryLevel, "secondaryLevel", secondaryLevel, "sequence", sequence, "package", context.getPackageName());
        // extras are names and values in turn; a trailing name without a value is dropped by form.
        form(body, (Object[]) extras);
        // Copied under the lock so a trackPair on another thread cannot change the map during the
        // loop.
        synchronized (this) {
            for (Map.Entry<String, String> pair : pairs.entrySet()) {
                body.add(pair.getKey(), String.valueOf(pair.getValue()));
            }
        }
        try {
            // Request.Builder.url throws IllegalArgumentException for a string that is not an HTTP
            // or HTTPS URL; the catch turns that into a log line.
            Request request = new Request.Builder()
                    .url(compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{})))
                    .post(body.build()).build();
            post(request, 0);
        } catch (IllegalArgumentException e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    /** Adds the names and values, given in turn, to the form. */
    static FormBody.Builder form(FormBody.Builder body, Object... namesAndValues) {
        // i + 1 < length keeps only full pairs: with five items, (0,1) and (2,3) are added and
        // index 4 is skipped.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            body.add(String.valueOf(namesAndValues[i]), String.valueOf(namesAndValues[i + 1]));
        }
        return body;
    }

    /**
     * Each retry makes a new Call from the same Request, since an OkHttp Call runs only once.
     */
    private static void post(final Request request, final int attempt) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                retry(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closed at once to release the connection; only the status is needed.
                response.close();
                if (!response.isSuccessful()) {
                    retry(String.valueOf(response.code()));
                }
            }

            private void retry(String reason) {
                AppLogger.logWarning(TAG, reason == null ? "" : reason);
                // attempt runs 0 to 3, so with MAX_RETRIES 3 a report is sent at most four times.
                if (attempt < MAX_RETRIES) {
                    post(request, attempt + 1);
                }
            }
        });
    }

    public void trackEvent(Context context, String event, String value) {
        reportEvent(event, value);
    }

    public void trackWithContext(Context context, String page, String event) {
        // The page goes in as the event name, so the page is what lands in reportedEvents.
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

    public synchronized void incrementStartedCount(String page) {
        Integer count = startedCounts.get(page);
        // A page's first start stores 1.
        startedCounts.put(page, count == null ? 1 : count + 1);
    }

    public synchronized void decrementStartedCount(String page) {
        Integer count = startedCounts.get(page);
        // Keeps counts at zero or above; a stop for a page never started changes nothing.
        if (count != null && count > 0) {
            startedCounts.put(page, count - 1);
        }
    }
}
