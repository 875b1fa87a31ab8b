/*
 * Runnable that stamps the start time under the loader's current key, then has the loader release
 * its resources.
 */
package app.ads.loader;

class ClearStartupAdsTask implements Runnable {
    final AdLoader controller;
    ClearStartupAdsTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.markStartTime(controller.buildKey());
        controller.releaseResources();
    }
}
