/*
 * Deferred callback for a StartTask that, when run, passes that task's event name and value to its
 * loader's postLoadEvent.
 */
package app.ads.loader;

class StartRetryTask implements Runnable {
    final StartTask startTask;

    StartRetryTask(StartTask startTask) {
        this.startTask = startTask;
    }

    @Override
    public void run() {
        startTask.loader.postLoadEvent(startTask.eventName, startTask.eventValue);
    }
}
