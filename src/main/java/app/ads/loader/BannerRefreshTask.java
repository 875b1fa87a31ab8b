package app.ads.loader;

class BannerRefreshTask implements Runnable {
    final AdLoader controller;
    BannerRefreshTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.refreshAdForKey(controller.buildKey());
        controller.onPause();
    }
}
