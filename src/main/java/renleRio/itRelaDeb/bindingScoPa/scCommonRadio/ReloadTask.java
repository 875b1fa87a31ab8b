package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

/** Starts the session report again after its id was not yet there. */
class ReloadTask implements Runnable {
    final RadioRetryThread thread;

    ReloadTask(RadioRetryThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        new RadioRetryThread(thread.reporter, thread.context).start();
    }
}
