/*
 * Runnable that defers a call to AdLoader.scheduleRepeating, passing the delay fixed at
 * construction.
 */
package app.ads.loader;

class ScheduleRepeatingTask implements Runnable {
    final AdLoader controller;
    final long delayMillis;
    ScheduleRepeatingTask(AdLoader controller, long delayMillis) {
        this.controller = controller;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        controller.scheduleRepeating(delayMillis);
    }
}
