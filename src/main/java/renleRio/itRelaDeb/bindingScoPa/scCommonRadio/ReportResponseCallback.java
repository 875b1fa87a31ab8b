/*
 * Receives OkHttp's asynchronous result for a ReportTask's POST. A transport failure and a non-2xx
 * reply are both logged with the send's start time. Both are then handed back to the same
 * ReportTask's scheduleRetry with its original key, which decides whether to send again. A 2xx
 * reply ends the request once its code, message and body are logged.
 */
package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import app.resources.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import renleRio.asDesSta.common.util.AppLogger;

class ReportResponseCallback implements Callback {

    /**
     * The request that produced this call; its expectedToken is passed back unchanged so a retry
     * keeps the same key.
     */
    final ReportTask sentReport;
    /**
     * Wall-clock millis taken when dispatch enqueued the call; used only to tag each log line, so
     * the lines of one attempt can be matched up.
     */
    final long startTime;

    ReportResponseCallback(ReportTask sentReport, long startTime) {
        this.sentReport = sentReport;
        this.startTime = startTime;
    }

    @Override
    public void onFailure(Call call, IOException e) {

        AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte)59,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)59) + startTime
                + StringDecoder.decodeKeyFirst((byte)59,new byte[]{},new byte[]{}) + (e.getMessage() == null ? "" : e.getMessage()));
        AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte)59,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)59) + startTime
                +StringDecoder.decodeKeyFirst((byte)59,new byte[]{},new byte[]{}) + call.toString());
        // The exception message may be null; scheduleRetry then logs an empty reason.
        sentReport.scheduleRetry(sentReport.expectedToken, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // string() reads the whole body into memory and consumes it, so it is read once here and
        // the text is reused for the log.
        String responseData = body.string();

        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte)59,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)59) + startTime
                +StringDecoder.decodeKeyMiddle(new byte[]{},(byte)59,new byte[]{}) + response.code());
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte)59,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)59) + startTime
                +StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)59) + response.message());
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte)59,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)59) + startTime
                +StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)59) + responseData);

        // 检查HTTP响应的状态码是否表示成功（即，状态码为2xx）。
        if (!response.isSuccessful()) {
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte)59,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)59) + startTime
                    +StringDecoder.decodeKeyMiddle(new byte[]{},(byte)59,new byte[]{}) + response.code());
            // The reason handed on ends with the status code, so a 503 reply retries with a reason
            // ending in 503.
            sentReport.scheduleRetry(sentReport.expectedToken, StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)59) + response.code());
        }
    }
}
