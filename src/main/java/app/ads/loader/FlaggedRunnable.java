package app.ads.loader;

/**
 * Clears the slot's loaded flag, then runs the wrapped task.
 */
class FlaggedRunnable implements Runnable {
    final AdSlot gate;
    final Runnable task;

    FlaggedRunnable(AdSlot gate, Runnable task) {
        this.gate = gate;
        this.task = task;
    }

    @Override
    public void run() {
        gate.loaded = false;
        task.run();
    }
}
