package app.ads.loader;

/**
 * The gate of one ad type: while {@link #loaded} is set (an ad of the type is on screen), a task handed to it waits,
 * and runs once the ad is gone.
 */
public class AdSlot {
    boolean loaded;
    private Runnable waiting;

    public boolean isLoaded() {
        return loaded;
    }

    /** Takes the task over when the gate is closed (it runs after {@link #release()}); false when it is open. */
    public boolean show(Runnable task) {
        if (!loaded) return false;
        waiting = new FlaggedRunnable(this, task);
        return true;
    }

    public boolean shouldDefer(Runnable task) {
        return show(task);
    }

    /** The ad is gone: the waiting task runs (it opens the gate), or the gate just opens. */
    void release() {
        Runnable task = waiting;
        waiting = null;
        if (task != null) task.run();
        else loaded = false;
    }
}
