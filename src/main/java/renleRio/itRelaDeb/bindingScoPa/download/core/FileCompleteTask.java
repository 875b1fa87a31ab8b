/*
 * Wraps one onFinished call with its task and file, so it can be handed on as a Runnable and run
 * later. The owner reference is kept, but run does not read it.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import java.io.File;

import renleRio.itRelaDeb.bindingScoPa.download.core.callback.DownloadListener;

class FileCompleteTask implements Runnable {

    final TaskListenerProxy owner;

    final DownloadListener listener;

    final DownloadTask task;

    final File file;

    FileCompleteTask(TaskListenerProxy owner , DownloadListener listener ,
            DownloadTask task , File file ) {
        this.owner = owner;
        this.listener = listener;
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        listener.onFinished(task , file);
    }
}
