package renleRio.adStartup.scopeBitwise;

/** {@link UiThreadLauncher}'s show, on the main thread. */
class StopTask implements Runnable {
    final UiThreadLauncher owner;

    StopTask(UiThreadLauncher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        fulGlobalPr.dispatcher.proceed();
    }
}
