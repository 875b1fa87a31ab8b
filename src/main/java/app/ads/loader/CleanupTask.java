/*
 * Runnable that, when run, asks the AdLoader to hide its overlay.
 */
package app.ads.loader;

class CleanupTask implements Runnable {
    final AdLoader controller;
    CleanupTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.hideOverlay();
    }
}
