/*
 * Wraps one onFailed call, carrying its task, code and message, so it can be handed on as a
 * Runnable and run later. The owner reference is kept, but run does not read it.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import renleRio.itRelaDeb.bindingScoPa.download.core.callback.DownloadListener;

class FailureTask implements Runnable {

    final TaskListenerProxy owner;

    final DownloadListener listener;

    final DownloadTask task;

    final int code;

    final String message;

    FailureTask(TaskListenerProxy owner , DownloadListener listener ,
            DownloadTask task , int code , String message) {
        this.owner = owner;
        this.listener = listener;
        this.task = task;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onFailed(task , code , message);
    }
}
