package app.ads.loader;

class StopTask2 implements Runnable {
    final AdLoader owner;

    StopTask2(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scheduleReload();
    }
}
