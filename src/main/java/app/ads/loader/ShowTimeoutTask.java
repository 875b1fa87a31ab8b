/*
 * Runnable that, when run, has its loader hide the ad after a timeout.
 */
package app.ads.loader;

class ShowTimeoutTask implements Runnable {
    final AdLoader manager;

    ShowTimeoutTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.hideAdAfterTimeout();
    }
}
