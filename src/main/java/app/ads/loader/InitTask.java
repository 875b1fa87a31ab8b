/*
 * Runnable that calls its AdLoader's initAds, so initialization can run as a task.
 */
package app.ads.loader;

class InitTask implements Runnable {
    final AdLoader manager;

    InitTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initAds();
    }
}
