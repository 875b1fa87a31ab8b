/*
 * Runnable that, when run, has its loader schedule a reload through scheduleReload.
 */
package app.ads.loader;

class InterstitialReloadTask implements Runnable {
    final AdLoader owner;

    InterstitialReloadTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scheduleReload();
    }
}
