package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

/** Starts the session report again after its id was not yet there. */
class SessionReportRetryTask implements Runnable {
    final SessionReportThread thread;

    SessionReportRetryTask(SessionReportThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        new SessionReportThread(thread.reporter, thread.context).start();
    }
}
