/*
 * Defers a call to restoreSession on the given SessionTarget until the task is run.
 */
package app.core.purchases;

class TargetCallTask implements Runnable {
    final SessionTarget target;

    TargetCallTask(final SessionTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.restoreSession();
    }
}
