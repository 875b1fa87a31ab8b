/*
 * Starts asynchronous HTTP downloads on one shared OkHttpClient and tracks each in-flight Call by
 * its url in activeCalls. downloadFile hands the response to FileDownloadCallback, which writes it
 * to disk and reports progress. downloadBytes hands it to ByteArrayDownloadCallback, which buffers
 * it in memory. Both callbacks remove their url from the map when they finish, and cancel removes
 * it at once. Callers obtain the one instance through getInstance, which reads it from the holder
 * class.
 */
package renleRio.asDesSta.dwizkhp.download;

import app.resources.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import renleRio.asDesSta.common.util.AppLogger;

public class DownloadManager {

    private static final String LOG_TAG = "";

    private final OkHttpClient client = new OkHttpClient();

    /**
     * A concurrent map, because callbacks remove entries from OkHttp's worker threads while
     * callers add and cancel from their own.
     */
    final Map<String, Call> activeCalls = new ConcurrentHashMap<>();

    /**
     * Creates the directory and any missing parents, then returns its absolute path, which the
     * file callback uses as the parent of the target file.
     */
    final String ensureDirectory(String directory) throws IOException {
        File dir = new File(directory);
        boolean success = dir.mkdirs();
        if (!success) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Keeps the text after the last occurrence of the decoded separator; when the separator is
     * absent, lastIndexOf gives -1 and the whole url is returned.
     */
    final String getFileName(String url) {
        return url.substring(url.lastIndexOf(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 52, new byte[]{})) + 1);
    }

    public static DownloadManager getInstance() {
        return DownloadManagerHolder.INSTANCE;
    }

    /**
     * @param url      download url
     * @param listener download listener
     */
    public void downloadFile(String url, String directory, DownloadListener listener) {
        // A url that is already in flight is only logged, so a second downloadFile call for it
        // starts no new request and its listener is never called.
        if (activeCalls.containsKey(url)) {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 52, new byte[]{}) + url);
            return;
        }
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        // The call is registered before enqueue, so a fast callback's remove cannot run before the
        // put and leave a stale entry.
        activeCalls.put(url, call);
        call.enqueue(new FileDownloadCallback(this, listener, directory, url));
    }

    /**
     * @param url      download url
     * @param listener download listener
     */
    public void downloadBytes(String url, String directory, DownloadListener listener) {

        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        activeCalls.put(url, call);
        call.enqueue(new ByteArrayDownloadCallback(this, listener, url));
    }

    /**
     * Cancel current download task
     *
     * @param url download url
     */
    public void cancel(String url) {
        try {
            // Cancelling an enqueued call makes OkHttp deliver onFailure, so the callback also
            // removes the url and reports the cancellation to its listener as an error.
            Call call = activeCalls.get(url);
            if (call != null) {
                call.cancel();
            }
            activeCalls.remove(url);
        } catch (Exception e) {
            AppLogger.logWarning(LOG_TAG, e.getMessage());
        }

    }

    /**
     * Package-private, so code outside the package reaches the manager through getInstance.
     */
    DownloadManager() {

    }
}
