package app.ads.loader;

class PollTask implements Runnable {
    final AdLoader manager;

    PollTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onShow();
    }
}
