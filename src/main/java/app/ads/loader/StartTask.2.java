package app.ads.loader;

class StartTask implements Runnable {
    final AdLoader owner;

    StartTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scheduleShow();
    }
}
