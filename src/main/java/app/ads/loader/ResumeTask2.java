package app.ads.loader;

class ResumeTask2 implements Runnable {
    final AdLoader owner;

    ResumeTask2(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onPrepare();
    }
}
