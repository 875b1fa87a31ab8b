package app.ads.loader;

class LoadInitTask implements Runnable {

    final AdLoader manager;

    LoadInitTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initLoading();
    }
}
