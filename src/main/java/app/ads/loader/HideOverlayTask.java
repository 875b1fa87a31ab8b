/*
 * Runnable that marks a load as started under the loader's current key, then hides the loader's
 * overlay view.
 */
package app.ads.loader;

class HideOverlayTask implements Runnable {
    final AdLoader controller;
    HideOverlayTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.markLoadStarted(controller.buildKey());
        controller.hideOverlayView();
    }
}
