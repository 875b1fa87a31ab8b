/*
 * Runnable that shows the app-open ad under the loader's current key, then signals that the ad
 * started.
 */
package app.ads.loader;

class AppOpenShowTask implements Runnable {

    final AdLoader manager;

    AppOpenShowTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.showAppOpenAd(manager.buildKey());
        manager.onAdStart();
    }
}
