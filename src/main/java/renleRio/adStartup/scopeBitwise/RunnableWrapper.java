/*
 * Runnable that, when run, hands its wrapped task to AdManager.runSoon instead of running it
 * directly.
 */
package renleRio.adStartup.scopeBitwise;

class RunnableWrapper implements Runnable {
    final Runnable task;

    RunnableWrapper(Runnable runnable) {
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        AdManager.runSoon(this.task);
    }
}
