/*
 * Carries a percentage fixed at creation and hands it to a view target when run, as when
 * DownloadTask.attachTarget posts it to a handler; it does not check whether the target is still
 * valid.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import renleRio.itRelaDeb.bindingScoPa.client.transfer.progress.ViewTarget;

class ProgressRunnable implements Runnable {

    final DownloadTask task;
    final ViewTarget target;
    final int progress;

    ProgressRunnable(DownloadTask task, ViewTarget target, int progress) {
        this.task = task;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public void run() {

        target.postProgress( progress);

    }
}
