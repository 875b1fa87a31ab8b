/*
 * Runs one polled task on the scheduler's main-thread handler, logs its start time and duration,
 * then calls processNext so that tasks run one after another as a chain.
 */
package renleRio.itRelaDeb.bindingScoPa.taskqueue;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class TaskRunner implements Runnable {
    final TaskScheduler scheduler;
    final PrioritizedTask task;

    // Constructor to initialize the member variables
    TaskRunner(TaskScheduler scheduler, PrioritizedTask task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        // A runWhenPaused task found while paused is put back at PRIORITY_LOW, and the chain stops
        // here without calling processNext. resumePending lets resume() restart it.
        if (scheduler.isPaused && task.isRunWhenPaused()) {
            scheduler.resumePending = true;
            task.setPriority(TaskScheduler.PRIORITY_LOW);
            AppLogger.logInfo(StringDecoder.decodeLeading((byte) -14, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -14, new byte[]{}) + task.toString());
            TaskScheduler.taskQueue.add(task);
            return;
        }
        long startTime = System.currentTimeMillis();

        AppLogger.logInfo(StringDecoder.decodeLeading((byte) -14, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -14) + startTime + StringDecoder.decodeLeading((byte) -14, new byte[]{}, new byte[]{}) + task.toString());
        try {
            task.getRunnable().run();

        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decodeLeading((byte) -14, new byte[]{}, new byte[]{}), StringDecoder.decodeLeading((byte) -14, new byte[]{}, new byte[]{}) + e.getMessage());
            // A retryable failure is only logged and the chain moves on. A non-retryable one marks
            // the scheduler shut down, so later processNext calls stop, and then rethrows.
            if (!task.isRetryable()) {
                scheduler.isShutdown = true;
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, (byte) -14, new byte[]{}), e.getCause());
            }
        }


        long finishTime = System.currentTimeMillis();
        long executionTime = finishTime - startTime;
        AppLogger.logInfo(StringDecoder.decodeLeading((byte) -14, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -14) + executionTime + StringDecoder.decodeLeading((byte) -14, new byte[]{}, new byte[]{}) + task.toString());

        // Reached after success or after a retryable failure; this call is what pulls the next
        // task.
        scheduler.processNext();

    }
}
