package app.ads.loader;

class CloseTask implements Runnable {
    final AdLoader owner;

    CloseTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tryStartDelayed();
    }
}
