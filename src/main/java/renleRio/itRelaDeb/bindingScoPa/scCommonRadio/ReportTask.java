/*
 * Holds one keyed report of pointerPr and sends it as a form POST. dispatch lazily sets the
 * owner's shared application context and OkHttp client (30 s connect and read timeouts), reads the
 * URL from config and counts the attempt on the owner. It then enqueues the call with a
 * ReportResponseCallback. That callback calls scheduleRetry on failure, which re-enters dispatch
 * until the attempt counter reaches the lower of retryLimit and the owner's thirdLimit.
 */
package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.resources.StringDecoder;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

/**
 * One keyed request of {@link pointerPr}: posted to the configured server, sent again on failure until the
 * retry limit is reached.
 */
class ReportTask {
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{});
    final pointerPr outer;
    final Context context;
    final String param;
    final String from;
    final long id;
    final String notice;
    /** The key this request is sent with; a retry sends the same one. */
    final String expectedToken;
    /**
     * The three fields below are sent with each POST; until configure runs they stay false, 0 and
     * 0, and with retryLimit 0 no retry ever happens.
     */
    boolean success;
    int retryLimit;
    int attempt;

    ReportTask(pointerPr outer, pointerPr owner, Context context, String param, String from, long id, String notice, String key) {
        this.outer = outer;
        this.context = context;
        this.param = param;
        this.from = from;
        this.id = id;
        this.notice = notice;
        this.expectedToken = key;
    }

    void configure(boolean success, int retryLimit, int attempt) {
        this.success = success;
        this.retryLimit = retryLimit;
        this.attempt = attempt;
    }

    void dispatch() {
        if (outer.appContext == null) {
            // Set once from the first task's context; later tasks reuse the owner's value.
            outer.appContext = context.getApplicationContext();
        }
        if (outer.httpClient == null) {
            // Built once per owner and shared by all its tasks and their retries.
            outer.httpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
        }
        String url = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}));
        // Every value goes through String.valueOf, so success is sent as "true" or "false" and id
        // and attempt as decimal text.
        FormBody body = StatsReporter.form(new FormBody.Builder(), "param", param, "from", from, "id", id, "notice", notice,
                "key", expectedToken, "success", success, "attempt", attempt).build();
        // Counted on every send, retries included.
        outer.incrementAttempts();
        outer.httpClient.newCall(new Request.Builder().url(url).post(body).build())
                .enqueue(new ReportResponseCallback(this, System.currentTimeMillis()));
    }

    /** Sends the request again while the retry limit allows, else gives up. */
    void scheduleRetry(String token, String reason) {
        AppLogger.logWarning(TAG, reason == null ? "" : reason);
        // Example: retryLimit 3 and thirdLimit 2 give a limit of 2, so attempts 0 and 1 resend and
        // attempt 2 stops, for at most three sends; the reason is logged even when giving up.
        if (attempt >= Math.min(retryLimit, outer.thirdLimit)) {
            return;
        }
        // Bumped before dispatch so the resent form carries the new attempt number.
        attempt++;
        dispatch();
    }
}
