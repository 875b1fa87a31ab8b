/*
 * Consumer applied per module: it shows the module's banner filling the interstitial container,
 * then loads an ad into magiPr.currentActivity. When constructed with true, it also reports the
 * show to lvaOption under the module's key.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class BannerAttacher extends EmptyConsumer {
    final boolean reportShow;

    BannerAttacher(boolean report) {
        reportShow = report;
    }

    @Override
    public void accept(AdLoader module) {
        AppLogger.logInfo(guarStrFramework.getLogTag(), module.buildKey() + StringDecoder.decodeMiddleKey(new byte[]{},(byte) -6,new byte[]{}));
        module.showBanner(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 6);
        module.loadAd(magiPr.currentActivity, -1001, 6, null);
        // The report is made only after both the show and the load calls return.
        if (reportShow) lvaOption.reportShown(module.buildKey());
    }
}
