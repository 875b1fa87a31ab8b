package app.ads.loader;

class SaveTask implements Runnable {
    final AdLoader owner;

    SaveTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markReleaseTime(owner.buildKey());
        owner.onRelease();
    }
}
