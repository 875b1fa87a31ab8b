/*
 * Runnable that stamps the skip time under the loader's current key, then reports the skipped
 * load.
 */
package app.ads.loader;

class LoadSkippedTask implements Runnable {
    final AdLoader controller;
    LoadSkippedTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.markSkipTime(controller.buildKey());
        controller.onLoadSkipped();
    }
}
