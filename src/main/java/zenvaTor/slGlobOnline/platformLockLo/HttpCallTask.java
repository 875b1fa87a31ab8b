/*
 * Builds an OkHttp request from the stored URL, header text and form pairs. It then registers the
 * call in the bridge's currCalls under callId and enqueues it, with itself as the callback. The
 * response body is read in 8192-byte chunks, with a progress report after each one. The code,
 * headers and bytes then go to completeCall. A network or read failure goes to completeCall with
 * code 0, the error message and no body.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Starts one HTTP call of the engine: a GET, or a POST of the name/value pairs in params; reports progress and the result. */
class HttpCallTask implements Runnable, Callback {

    final String url;
    final String headers;
    final NetworkBridge owner;
    final String[] params;
    final int callId;

    HttpCallTask(String url, String headers, NetworkBridge owner, String[] params, int callId) {
        this.url = url;
        this.headers = headers;
        this.owner = owner;
        this.params = params;
        this.callId = callId;
    }

    @Override
    public void run() {
        Headers.Builder headerLines = new Headers.Builder();
        if (headers != null) {
            // Header text is split on newlines, and a line is added only if a colon follows at
            // least one character, so blank lines and lines without a name are skipped.
            for (String line : headers.split("\n")) {
                if (line.indexOf(':') > 0) {
                    headerLines.add(line);
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url).headers(headerLines.build());
        // Any non-empty params make the request a POST. Pairs are read two at a time, so an odd
        // trailing name is ignored: for {"a","1","b"} only a=1 is sent.
        if (params != null && params.length > 0) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i + 1 < params.length; i += 2) {
                form.add(params[i], params[i + 1]);
            }
            request.post(form.build());
        }
        Call call = owner.client.newCall(request.build());
        // The call is stored before enqueue, so it is already in currCalls when a callback runs.
        owner.currCalls.put(callId, call);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // String.valueOf turns a null message into the text "null".
        owner.completeCall(callId, 0, String.valueOf(e.getMessage()), null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            // Bytes sent is the request body's declared length, or 0 for a GET.
            long sent = call.request().body() == null ? 0 : call.request().body().contentLength();
            long total = body.contentLength();
            InputStream in = body.byteStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Each chunk is reported with the running total received; OkHttp gives a total of -1
            // when the length is unknown.
            for (int n; (n = in.read(buffer)) != -1; ) {
                data.write(buffer, 0, n);
                owner.reportProgress(callId, sent, total, data.size());
            }
            // The whole body is buffered in memory before completeCall, and try-with-resources
            // closes the body on either path.
            owner.completeCall(callId, response.code(), response.headers().toString(), data.toByteArray());
        } catch (IOException e) {
            // A read error partway through becomes a failure report, and any bytes read so far are
            // dropped.
            onFailure(call, e);
        }
    }
}
