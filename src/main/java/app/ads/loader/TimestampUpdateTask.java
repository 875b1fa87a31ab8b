package app.ads.loader;

class TimestampUpdateTask implements Runnable {
    final AdLoader manager;
    final long timestamp;

    TimestampUpdateTask(AdLoader manager, long timestamp) {
        this.manager = manager;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        manager.scheduleDelayed(timestamp);
    }
}
