/*
 * Runnable whose run does nothing, for places that require a task.
 */
package renleRio.adStartup.scopeBitwise;

class NoOpTask implements Runnable {
    NoOpTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
