/*
 * Carries what one download needs: tag, URL, destination file, listener and progress callback,
 * each changeable through a setter. DownloadManager reads the tag and URL to spot duplicate tasks.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import java.io.File;

import renleRio.itRelaDeb.bindingScoPa.download.core.callback.DownloadListener;
import renleRio.itRelaDeb.bindingScoPa.network.request.callback.ProgressCallback;

public class DownloadRequest {

    /**
     * DownloadManager compares with tag.equals on its own side, so a null stored here never
     * matches a lookup.
     */
    private String tag;

    private String url;

    /**
     * In enqueue the file comes from buildTargetFile; in downloadFileTo it is the caller's
     * destination.
     */
    private File file;

    /**
     * For requests built by enqueue this is the manager's shared default listener; the caller's
     * listener is kept in DownloadManager.listeners.
     */
    private DownloadListener listener;

    private ProgressCallback progressCallback;

    public DownloadRequest(String tag , String url , File destination , DownloadListener listener ,
            ProgressCallback progressCallback) {
        this.tag = tag;
        this.url = url;
        this.file = destination;
        this.listener = listener;
        this.progressCallback = progressCallback;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public String getTag() {
        return tag;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
