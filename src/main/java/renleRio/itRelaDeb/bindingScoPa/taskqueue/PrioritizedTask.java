/*
 * Wraps a Runnable with a priority and flags for daemon, retryable and runWhenPaused, and sets the
 * order in which the scheduler's priority queue hands tasks out. Each constructor call takes the
 * next value of a static counter as the task's sequence. When nothing else separates two tasks,
 * the one created later sorts after the earlier one. The scheduler and its runner read the flags,
 * and both priority and daemon feed compareTo.
 */
package renleRio.itRelaDeb.bindingScoPa.taskqueue;

import app.resources.StringDecoder;

public class PrioritizedTask implements Comparable<PrioritizedTask> {
    private Runnable runnable;
    private int priority;
    private boolean daemon;
    private boolean retryable;
    /**
     * Shared by all instances and only ever incremented, so the first task gets sequence 1 and
     * each later one a larger number.
     */
    private static int sequenceCounter = 0;
    private int sequence;
    private boolean runWhenPaused = false;

    public PrioritizedTask(Runnable runnable, int priority, boolean daemon, boolean runWhenPaused, boolean retryable) {
        this.runnable = runnable;
        this.priority = priority;
        this.daemon = daemon;
        this.runWhenPaused = runWhenPaused;
        this.retryable = retryable;
        this.sequence = ++sequenceCounter;

    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }
    public void setRunWhenPaused(boolean runWhenPaused) {
        this.runWhenPaused = runWhenPaused;
    }

    public boolean isDaemon() {
        return daemon;
    }

    /**
     * Daemon tasks always sort before non-daemon tasks. Two daemons compare by priority, smaller
     * value first, then by sequence. Two non-daemons compare by sequence alone, so their priority
     * is ignored. Example: a daemon at priority 1 with sequence 7 comes before a daemon at
     * priority 1 with sequence 9, and a non-daemon with sequence 2 comes after both.
     */
    @Override
    public int compareTo(PrioritizedTask o) {
        if (this.isDaemon() && o.isDaemon()) {
            int thisPriority = this.getPriority();
            int otherPriority = o.getPriority();
            if (thisPriority < otherPriority) {
                return -1;
            } else if (thisPriority > otherPriority) {
                return 1;
            } else {
                int thisSequence = this.getSequence();
                int otherSequence = o.getSequence();
                if (thisSequence < otherSequence) {
                    return -1;
                } else if (thisSequence > otherSequence) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else if (this.isDaemon() && !o.isDaemon()) {
            return -1;
        } else if (!this.isDaemon() && o.isDaemon()) {
            return 1;
        } else {
            int thisSequence = this.getSequence();
            int otherSequence = o.getSequence();
            if (thisSequence < otherSequence) {
                return -1;
            } else if (thisSequence > otherSequence) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public int getSequence() {
        return sequence;
    }
    public void setDaemon(boolean daemon) {
        this.daemon = daemon;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public boolean isRunWhenPaused() {
        return runWhenPaused;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    /**
     * The queue places a task only when it is added. Change priority or daemon only while the task
     * is out of the queue, as the runner does before re-adding it.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, (byte) -75, new byte[]{}) + sequence +
                StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -75) + priority +
                StringDecoder.decodeLeading((byte) -75, new byte[]{}, new byte[]{}) + daemon +
                StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -75) + retryable +
                StringDecoder.decodeLeading((byte) -75, new byte[]{}, new byte[]{}) + runnable +
                '}';
    }

    public int getPriority() {
        return priority;
    }
}
