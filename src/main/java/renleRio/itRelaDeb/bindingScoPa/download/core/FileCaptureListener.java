/*
 * Listener that records the file of a finished task and ignores failures, so getFile stays null
 * unless a download succeeds.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import java.io.File;

import renleRio.itRelaDeb.bindingScoPa.download.core.callback.DownloadListener;

class FileCaptureListener implements DownloadListener {
    final DownloadManager manager;
    private File file;

    public File getFile() {
        return file;
    }

    FileCaptureListener(DownloadManager downloadManger) {
        manager = downloadManger;
        file = null;
    }

    @Override
    public void onFailed(DownloadTask task, int type, String reason) {

    }

    @Override
    public void onFinished(DownloadTask task, File file) {
        // The file is read from the task's request; the file argument is not used.
        this.file = task.getRequest().getFile();
    }

}
