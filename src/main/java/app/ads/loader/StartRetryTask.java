package app.ads.loader;

class StartRetryTask implements Runnable {
    final StartTask startTask;

    StartRetryTask(StartTask StartTask) {
        this.startTask = StartTask;
    }

    @Override
    public void run() {
        startTask.loader.postLoadEvent(startTask.eventName, startTask.eventValue);
    }
}
