/*
 * Runs one HTTP download, streams the response body into the request's file, and reports a
 * finished file or a failure type to the request's listener. Progress goes to the request's
 * progress callback. The byte counts updated during the copy let attachTarget show the current
 * percentage on a newly attached view target. reportProgress drops updates for a target that is
 * released or whose tag in the manager no longer matches this request.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import app.resources.StringDecoder;

import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.download.core.callback.DownloadListener;
import renleRio.itRelaDeb.bindingScoPa.network.request.callback.ProgressCallback;
import renleRio.asDesSta.http.HttpUtil;
import renleRio.itRelaDeb.bindingScoPa.client.transfer.progress.ViewTarget;

public class DownloadTask implements Runnable {

    private static final String TAG = StringDecoder.decode((byte)-89, new byte[]{}, new byte[]{});
    private DownloadRequest request;
    private  DownloadListener listener;
    private  ProgressCallback progressListener;
    private long downloadedBytes;
    private long totalBytes;
    /**
     * Volatile so that a target swapped in by attachTarget is seen by the thread running run and
     * reportProgress.
     */
    private volatile ViewTarget target;
    private DownloadManager manager;
    private boolean paused = false;

    public DownloadTask(DownloadRequest request,
                        DownloadManager manager,
                        ViewTarget target) {
        this.request = request;
        this.listener = request.getListener();
        this.progressListener = request.getProgressCallback();
        this.manager = manager;
        this.target = target;
    }

    private String computeKey(DownloadRequest request) {
        // Joins the request tag with the URL's hash code: tag "a" and hash 42 give "a42". The
        // result becomes the OkHttp request tag.
        return request.getTag() + request.getUrl().hashCode();
    }
    private boolean isDone(ViewTarget target) {
        return target.isReleased();
    }
    private boolean isKeyMismatch(ViewTarget target) {
        String tag=manager.getTagValue( target );
        // Objects.equals counts two null tags as a match.
        return !java.util.Objects.equals( request.getTag(), tag );
    }
    public void attachTarget(ViewTarget newTarget,Handler handler) {
        this.target = newTarget;
        if(newTarget != null) {
            // For an unknown or zero length the denominator becomes Integer.MAX_VALUE, so the
            // percentage stays near 0 and there is no division by zero. With a known length, 512
            // of 2048 bytes gives 25.
            long denominator= totalBytes<=0 ? Integer.MAX_VALUE : totalBytes ;
            int progress =(int)(((float) downloadedBytes / denominator)*100);
            ProgressRunnable progressRunnable=new ProgressRunnable( this, newTarget,progress );
            // The handler sets the thread that shows the progress. A null target only replaces the
            // stored one and posts nothing.
            handler.post( progressRunnable );
        }
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void run() {

        Request call;
        // Request.Builder throws on a malformed URL; that is reported as REQUEST_ERROR and ends
        // the run.
        try {
            call = new Request.Builder()
                    .url(request.getUrl())
                    .tag(computeKey(request))
                    .build();
        } catch (Exception e) {

            AppLogger.logWarning( TAG, e.getMessage() );
            if(listener != null)
                listener.onFailed(this, ErrorType.REQUEST_ERROR, e.getMessage());
            return;
        }
        // try-with-resources closes the response in every outcome. An IOException from the call or
        // the copy becomes IO_ERROR.
        try (Response response = HttpUtil.executeSync(call)) {

            if (response.isSuccessful()) {

                ResponseBody body = response.body();
                // OkHttp gives -1 when the length is unknown, and that value is passed to
                // onProgress unchanged.
                long contentLength = body.contentLength();
                InputStream input = body.byteStream();
                try (FileOutputStream output = new FileOutputStream(request.getFile())) {
                    byte[] buff = new byte[1024];
                    long total = 0;
                    int len;
                    while ((len = input.read(buff)) != -1) {
                        output.write(buff, 0, len);
                        total += len;
                        // Updated on every chunk so attachTarget can compute a percentage while
                        // the download is still running.
                        downloadedBytes= total;
                        totalBytes = contentLength;
                        if (progressListener != null) {
                            progressListener.onProgress( this, total, contentLength);
                        }
                    }
                }
                input.close();
                if(listener != null)
                    listener.onFinished(this, request.getFile());
            } else {
                // Any unsuccessful status is reported as HTTP_ERROR with the response's string
                // form as the reason.
                if(listener != null)
                    listener.onFailed(this, ErrorType.HTTP_ERROR, response.toString());
            }
        } catch (IOException e) {
            AppLogger.logWarning( TAG, e.getMessage() );
            if(listener != null)
                listener.onFailed(this, ErrorType.IO_ERROR, e.getMessage());
        }
        // Reads the volatile field once, so the null check and the removal use the same target.
        ViewTarget target = this.target;
        if (target != null) {
            manager.removeTag(target);
        }


    }

    public DownloadRequest getRequest() {
        return request;
    }

    public void reportProgress(int progress) {
        ViewTarget target = this.target;
        // Progress is dropped when no target is attached, when the target was released, or when
        // the manager maps it to another request's tag.
        if (target == null || isDone(target) || isKeyMismatch(target)) {
            return;
        }
        target.postProgress(progress);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
