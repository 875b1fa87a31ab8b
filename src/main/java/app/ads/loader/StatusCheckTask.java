package app.ads.loader;

class StatusCheckTask implements Runnable {
    final AdLoader manager;

    StatusCheckTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.hideAdAfterTimeout();
    }
}
