/*
 * Runnable that stamps the refresh time under the loader's current key, then runs the loader's
 * pause handling.
 */
package app.ads.loader;

class PauseOverlayTask implements Runnable {
    final AdLoader controller;
    PauseOverlayTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.markRefreshTime(controller.buildKey());
        controller.onPause();
    }
}
