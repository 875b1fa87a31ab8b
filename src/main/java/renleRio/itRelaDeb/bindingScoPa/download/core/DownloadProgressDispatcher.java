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
            // a zero total is treated as one to avoid dividing by zero
            int percent = (int) ((float) finished / (0 == total ? 1 : total) * 100);
            manager.handler
                    .post(new ProgressTask(this , task , percent , callback , finished , total));
        }
    }

}
