/*
 * Holds one lazily created scheduler over a static priority queue and feeds queued tasks, one at a
 * time, to a Handler on the main looper. enqueue and its shorthands build a PrioritizedTask, add
 * it, and restart an idle chain if start() has already run. processNext polls the head task and
 * postTask posts a TaskRunner for it, which calls processNext again when done. pause and resume
 * act only through runWhenPaused tasks and the resumePending flag, while shutdown and clearAll end
 * the chain by setting isShutdown.
 */
package renleRio.itRelaDeb.bindingScoPa.taskqueue;

import app.resources.StringDecoder;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import renleRio.asDesSta.common.util.AppLogger;

public class TaskScheduler {
    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) 12, new byte[]{});
    private static TaskScheduler instance = null;
    public static final int PRIORITY_LOW = 0;
    public static final int PRIORITY_NORMAL = 1;
    public static final int ERROR_CODE = 1010;
    /**
     * Set by shutdown or by a non-retryable failure here or in the runner; once true, processNext
     * posts nothing more.
     */
    boolean isShutdown = false;
    /**
     * True from the moment a task is posted until processNext finds the queue empty or the
     * scheduler shut down. enqueue restarts the chain only while it is false.
     */
    private boolean isRunning = false;
    private boolean isStarted = false;
    boolean isPaused = false;
    boolean resumePending = false;
    /**
     * Every runner is posted to the main thread, so tasks run there in turn and never overlap.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int DELAY_MS = 1000;
    public static final int WAIT_MS = 2000;
    public static final int TIMEOUT_MS = 2000;
    public static final int SOFT_LIMIT = 50;
    public static final int HIGH_WATERMARK = 80;
    public static final int LOW_WATERMARK = 70;
    public static final int CRITICAL_LEVEL = 90;
    public static final int WARN_LEVEL = 45;
    public static final int MIN_THREADS = 30;
    public static final int BATCH_SIZE = 20;
    public static final int DEFAULT_TIMEOUT_MS = 2000;
    public static final boolean LOG_ENABLED = true;
    public static final boolean ASYNC_ENABLED = true;
    public static final boolean ENABLE_TRACE = false;
    public static final int MEDIUM_LEVEL = 60;
    public static final int RETRY_LIMIT = 40;

    public static final int PRIORITY_NORMAL_marker = 1;

    /**
     * Static and outside the instance, so enqueue works before any instance exists; tasks added
     * then wait until start().
     */
    static Queue<PrioritizedTask> taskQueue = new PriorityBlockingQueue<>();

    private TaskScheduler() {}

    public static void enqueue(Runnable job, int priority, boolean daemon, boolean runWhenPaused, boolean retryable) {
        // The task is built before the null check, so a rejected null job still uses up a sequence
        // number.
        PrioritizedTask prioritizedTask = new PrioritizedTask(job, priority, daemon, runWhenPaused, retryable);
        if (job == null) {
            AppLogger.logWarning(TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 12) + prioritizedTask);
            return;
        }
        AppLogger.logInfo(TAG, StringDecoder.decodeLeading((byte) 12, new byte[]{}, new byte[]{}) + prioritizedTask);
        taskQueue.add(prioritizedTask);
        // A started scheduler whose queue ran empty waits for no task: take this one up
        TaskScheduler scheduler = instance;
        if (scheduler != null && scheduler.isStarted && !scheduler.isRunning()) {
            scheduler.processNext();
        }
    }

    public static boolean isQueueEmpty() {
        return taskQueue.size() == 0;
    }

    public static void enqueueSilently(Runnable job, int priority, boolean daemon) {
        enqueueTask(job, priority, daemon, false);
    }

    /**
     * After clearAll sets instance to null, the next call builds a fresh scheduler whose isStarted
     * is false, so start() must be called again before queued tasks run.
     */
    public static TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    /**
     * enqueueSilently passes runWhenPaused false and enqueueTask passes retryable false. This
     * method also makes the task a daemon, so it sorts by priority ahead of all non-daemon tasks.
     */
    static public void enqueueWithPriority(Runnable job, int priority) {
        enqueueSilently(job, priority, true);
    }

    public static void enqueueTask(Runnable job, int priority, boolean daemon, boolean runWhenPaused) {
        enqueue(job, priority, daemon, runWhenPaused,false);
    }

    synchronized private void postTask(PrioritizedTask ptask) {
        try {
            if (ptask.getRunnable() == null) {
                AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, (byte) 12, new byte[]{}));
                return;
            }
            AppLogger.logInfo(TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 12) + ptask.toString());
            mainHandler.post(new TaskRunner(this, ptask));

        } catch (Exception e) {
            AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, (byte) 12, new byte[]{}) + e.getMessage());
            if (!ptask.isRetryable()) {
                isShutdown = true;
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, (byte) 12, new byte[]{}), e.getCause());
            }
        }
    }

    public void shutdown() {
        isShutdown = true;
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
    }

    public Queue<PrioritizedTask> getQueue() {
        return taskQueue;
    }

    /**
     * Tasks keep being posted while paused; only runners of runWhenPaused tasks check this flag.
     */
    public void pause() {
        isPaused = true;
    }

    public void resume() {
        isPaused = false;
        if (resumePending) {
            resumePending = false;
            processNext();
        }

    }

    /**
     * Empties the queue, detaches the singleton for getInstance to replace, then shuts this object
     * down.
     */
    public void clearAll() {
        AppLogger.logInfo(TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 12) + taskQueue.size());
        taskQueue.clear();
        instance = null;
        shutdown();
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Shares its lock with postTask. The queue returns the least task by compareTo, so with a
     * daemon at priority 1 and a non-daemon queued earlier, the daemon is posted first.
     */
    synchronized public void processNext() {
        if (this.isShutdown) {
            isRunning = false;
            AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{}, (byte) 12, new byte[]{}));
            return;
        }
        if (taskQueue.size() > 0) {
            PrioritizedTask task = taskQueue.poll();// Takes and removes the task with highest priority
            if (task != null) {
                isRunning = true;
                postTask(task);
            }
        } else {
            isRunning = false;
            AppLogger.logInfo(TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 12));
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void start() {
        // Only the first call starts the chain. Later calls do nothing, and enqueue takes over
        // once the queue has drained.
        if (!isStarted) {
            isStarted = true;
            AppLogger.logInfo(TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 12) + taskQueue.size());
            processNext();
        }
    }


}
