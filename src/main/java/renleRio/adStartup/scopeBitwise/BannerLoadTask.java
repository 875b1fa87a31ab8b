package renleRio.adStartup.scopeBitwise;

import app.ads.loader.AdLoader;

/** The banner load: every module the mode lets in loads its banner. */
class BannerLoadTask implements Runnable {
    @Override
    public void run() {
        for (AdLoader adLoader : magiPr.modules.values()) {
            if (adLoader.isVisible2() || magiPr.resolveState() == AdMode.ALL) {
                adLoader.resetAndLoad();
            }
        }
    }
}
