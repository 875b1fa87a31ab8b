/*
 * Runnable that, when run, asks its loader to try its delayed start.
 */
package app.ads.loader;

class DelayedReloadTask implements Runnable {
    final AdLoader owner;

    DelayedReloadTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tryStartDelayed();
    }
}
