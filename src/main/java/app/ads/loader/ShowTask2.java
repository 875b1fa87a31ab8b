package app.ads.loader;

class ShowTask2 implements Runnable {
    final AdLoader owner;

    ShowTask2(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onHidden();
    }
}
