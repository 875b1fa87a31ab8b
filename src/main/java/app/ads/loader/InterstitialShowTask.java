/*
 * Runnable that, when run, asks its loader to show the interstitial ad.
 */
package app.ads.loader;

class InterstitialShowTask implements Runnable {
    final AdLoader manager;

    InterstitialShowTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.showInterstitial();
    }
}
