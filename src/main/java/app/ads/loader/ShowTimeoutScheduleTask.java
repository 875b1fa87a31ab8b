/*
 * Runnable that keeps a timestamp fixed at construction and passes it to the loader's timeout
 * scheduling when run.
 */
package app.ads.loader;

class ShowTimeoutScheduleTask implements Runnable {
    final AdLoader owner;
    final long timestamp;

    ShowTimeoutScheduleTask(AdLoader owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        owner.scheduleTimeout(timestamp);
    }
}
