/*
 * Runnable that carries a timestamp fixed at construction and hands it to the loader's delayed
 * scheduling when run.
 */
package app.ads.loader;

class AppOpenReloadTask implements Runnable {
    final AdLoader manager;
    final long timestamp;

    AppOpenReloadTask(AdLoader manager, long timestamp) {
        this.manager = manager;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        manager.scheduleDelayed(timestamp);
    }
}
