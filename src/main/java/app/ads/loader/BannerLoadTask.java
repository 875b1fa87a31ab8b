/*
 * Runnable that, when run, tells its loader to load a banner ad.
 */
package app.ads.loader;

class BannerLoadTask implements Runnable {
    final AdLoader owner;

    BannerLoadTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadBannerAd();
    }
}
