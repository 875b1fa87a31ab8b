/*
 * Consumer applied to each AdLoader. It places the loader's banner full-size in the shared
 * interstitial container, starts a load against AdManager's current activity with the same two
 * numeric arguments, and can report the show to AdReporter.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class OverlayAttachConsumer extends EmptyConsumer {

    final boolean reportShow;

    OverlayAttachConsumer(boolean reportShow) {
        this.reportShow = reportShow;
    }

    @Override
    public void accept(AdLoader adLoader) {
        AppLogger.logInfo(OverlayController.getLogTag(), adLoader.buildKey() + StringDecoder.unpack(new byte[]{}, (byte) (114), new byte[]{}));

        adLoader.showBanner(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ), -10001, 11);

        adLoader.loadAd(AdManager.currentActivity, -10001, 11, null);

        // reportShow is fixed at construction, so a given instance either always reports or never
        // does.
        if (reportShow) {
            AdReporter.reportShown(adLoader.buildKey());
        }
    }
}
