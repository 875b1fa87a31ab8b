/*
 * Sits between a task and the user's listener and clears the task from the manager before
 * forwarding the result. Each callback removes the user listener and progress callback from the
 * manager's maps and removes the task from its task collection while holding a lock on that
 * collection. Because the listener is removed, a second callback for the same task finds nothing
 * to forward. Paused tasks get the result directly; all others get it through a runnable posted to
 * the manager's handler.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import java.io.File;

import renleRio.itRelaDeb.bindingScoPa.download.core.callback.DownloadListener;

class TaskListenerProxy implements DownloadListener {
    final DownloadManager manager;
    TaskListenerProxy(DownloadManager downloadManger) {
        manager =downloadManger;
    }

    @Override
    public void onFailed(final DownloadTask task, final int type, final String reason) {

        // Removal happens before forwarding, so the task's entries are cleared even when no
        // listener was registered.
        final DownloadListener request=manager.listeners.remove( task );
        manager.progressCallbacks.remove( task );
        synchronized ( manager.tasks ) {
            manager.tasks.remove( task );
        }

        // Deliver on the calling thread or through the manager's handler
        if(request!=null) {
            if (task.isPaused()) {
                request.onFailed( task, type, reason );
            } else {
                manager.handler.post( new FailureTask( this,request, task, type, reason ) );
            }
        }

    }

    @Override
    public void onFinished(final DownloadTask task, final File file) {

        final DownloadListener request=manager.listeners.remove( task );
        manager.progressCallbacks.remove( task );
        synchronized ( manager.tasks ) {
            manager.tasks.remove( task );
        }
        if (request!=null) {
            // Same delivery rule as onFailed: called directly when the task is paused, posted to
            // the handler otherwise.
            if (task.isPaused()) {
                request.onFinished( task, file );
            } else {
                manager.handler.post( new FileCompleteTask( this,request, task, file ) );
            }
        }
    }

}
