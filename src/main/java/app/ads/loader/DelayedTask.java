/*
 * Runnable that, when run, calls showAfterDelay on its AdLoader with the delay fixed at
 * construction.
 */
package app.ads.loader;

class DelayedTask implements Runnable {
    final AdLoader owner;
    final long delay;

    DelayedTask(AdLoader owner, long delay) {
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public void run() {
        owner.showAfterDelay(delay);
    }
}
