/*
 * DownloadProgressDispatcher posts this Runnable to the main-thread handler. run first updates the
 * task's own percentage through reportProgress, then forwards the raw byte counts to the caller's
 * callback, in that order.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import renleRio.itRelaDeb.bindingScoPa.network.request.callback.ProgressCallback;

class ProgressTask implements Runnable {

    final DownloadProgressDispatcher dispatcher;

    final DownloadTask task;

    final int percent;

    final ProgressCallback progressCallback;

    /**
     * These are the raw counts from the dispatcher. total may be zero or negative, and percent
     * already treats that case as 0.
     */
    final long downloaded;

    final long total;

    ProgressTask(DownloadProgressDispatcher dispatcher , DownloadTask task , int percent ,
            ProgressCallback progressCallback , long downloaded , long total) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.percent = percent;
        this.progressCallback = progressCallback;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        task.reportProgress(percent);
        progressCallback.onProgress(task , downloaded , total);
    }
}
