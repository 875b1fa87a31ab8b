/*
 * Runnable that, when run, asks its loader to show the waiting app-open ad.
 */
package app.ads.loader;

class WaitingAppOpenShowTask implements Runnable {

    final AdLoader manager;

    WaitingAppOpenShowTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.showWaitingAppOpen();
    }
}
