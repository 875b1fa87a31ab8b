package renleRio.itRelaDeb.bindingScoPa.network.request.callback;

import renleRio.itRelaDeb.bindingScoPa.download.core.DownloadTask;

/** Told the bytes a download has written so far and its total (-1 when the server gives no length). */
public interface ProgressCallback {
    void onProgress(DownloadTask task, long finished, long total);
}
