package renleRio.itRelaDeb.bindingScoPa.download.core.callback;

import java.io.File;

import renleRio.itRelaDeb.bindingScoPa.download.core.DownloadTask;

/** Told how a download ended: the file it wrote, or the error type and reason. */
public interface DownloadListener {
    void onFailed(DownloadTask task, int type, String reason);

    void onFinished(DownloadTask task, File file);
}
