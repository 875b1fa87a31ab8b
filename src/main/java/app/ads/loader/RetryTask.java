package app.ads.loader;

class RetryTask implements Runnable {
    final AdLoader controller;
    RetryTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.markLoadStarted(controller.buildKey());
        controller.hideOverlayView();
    }
}
