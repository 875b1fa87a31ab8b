/*
 * Runnable that, when run, asks its loader to load an app-open ad.
 */
package app.ads.loader;

class AppOpenLoadTask implements Runnable {
    final AdLoader controller;
    AppOpenLoadTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.loadAppOpenAd();
    }
}
