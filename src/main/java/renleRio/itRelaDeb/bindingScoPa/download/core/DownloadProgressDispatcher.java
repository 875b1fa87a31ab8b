/*
 * Receives progress for each request that carries this dispatcher and turns it into a percentage.
 * It posts a ProgressTask to the main-thread handler only when the task has a caller callback in
 * the manager's map.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import renleRio.itRelaDeb.bindingScoPa.network.request.callback.ProgressCallback;

class DownloadProgressDispatcher implements ProgressCallback {

     final DownloadManager manager;

    DownloadProgressDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(DownloadTask task , long finished , long total) {
        ProgressCallback callback = manager.progressCallbacks.get(task);
        if (null != callback) {
            // an unknown (-1) or zero total gives 0%, as DownloadTask.attachTarget does
            int percent = (int) ((float) finished / (total <= 0 ? Integer.MAX_VALUE : total) * 100);
            manager.handler
                    .post(new ProgressTask(this , task , percent , callback , finished , total));
        }
    }

}
