package app.ads.loader;

class SyncTask implements Runnable {
    final AdLoader controller;
    SyncTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.recordTimestamps(controller.buildKey());
        controller.onLoadSkipped();
    }
}
