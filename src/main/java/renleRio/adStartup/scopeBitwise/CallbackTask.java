/*
 * Runnable that, when run, tells the dispatcher held in fulGlobalPr to proceed.
 */
package renleRio.adStartup.scopeBitwise;

class CallbackTask implements Runnable {
    final UiThreadLauncher owner;

    CallbackTask(UiThreadLauncher uiThreadLauncher) {
        this.owner = uiThreadLauncher;
    }

    @Override // java.lang.Runnable
    public void run() {
        fulGlobalPr.dispatcher.proceed();
    }
}
