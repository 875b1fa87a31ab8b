package app.ads.loader;

class PersistTask implements Runnable {
    final AdLoader controller;
    PersistTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.markStartTime(controller.buildKey());
        controller.releaseResources();
    }
}
