package app.ads.loader;

class PauseTask implements Runnable {
    final AdLoader owner;

    PauseTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scheduleLoad4();
    }
}
