package renleRio.adStartup.scopeBitwise;

import app.ads.loader.AdLoader;

/** Places the banner of every module in the banner overlay. */
class BannerPlaceAllTask implements Runnable {
    @Override
    public void run() {
        for (AdLoader adLoader : magiPr.modules.values()) {
            AdScheduler.startClipboard(adLoader);
        }
    }
}
