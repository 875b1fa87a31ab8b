/*
 * Runnable that calls its AdLoader's sendHeartbeat, so a heartbeat can run as a task.
 */
package app.ads.loader;

class HeartbeatTask implements Runnable {
    final AdLoader manager;

    HeartbeatTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.sendHeartbeat();
    }
}
