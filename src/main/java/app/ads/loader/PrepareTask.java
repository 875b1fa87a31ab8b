/*
 * Runnable that, when run, hands control to the loader's prepare step.
 */
package app.ads.loader;

class PrepareTask implements Runnable {
    final AdLoader owner;

    PrepareTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onPrepare();
    }
}
