package app.ads.loader;

class AdRefreshTask implements Runnable {

    final AdLoader manager;

    AdRefreshTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.showAppOpenAd(manager.buildKey());
        manager.onAdStart();
    }
}
