package app.ads.loader;

import java.util.ArrayList;
import java.util.List;

/**
 * The gate of one ad type: while {@link #loaded} is set (an ad of the type is on screen), the tasks handed to it
 * wait, and run once the ad is gone.
 */
public class AdSlot {
    boolean loaded;
    private final List<Runnable> waiting = new ArrayList<>();

    public boolean isLoaded() {
        return loaded;
    }

    /** Takes the task over when the gate is closed (it runs after {@link #release()}); false when it is open. */
    public boolean show(Runnable task) {
        if (!loaded) return false;
        waiting.add(new FlaggedRunnable(this, task));
        return true;
    }

    public boolean shouldDefer(Runnable task) {
        return show(task);
    }

    /** The ad is gone: the waiting tasks run (each opens the gate first), or the gate just opens. */
    void release() {
        List<Runnable> tasks = new ArrayList<>(waiting);
        waiting.clear();
        loaded = false;
        for (Runnable task : tasks) task.run();
    }
}
