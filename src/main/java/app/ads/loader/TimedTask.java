package app.ads.loader;

class TimedTask implements Runnable {
    final AdLoader owner;
    final long timestamp;

    TimedTask(AdLoader owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        owner.scheduleTimeout(timestamp);
    }
}
