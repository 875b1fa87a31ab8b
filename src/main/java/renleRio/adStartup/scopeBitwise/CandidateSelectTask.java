/*
 * Finds the first registered ad loader that the SplashAdManager accepts for display, finishes it
 * through that manager, and stops. When orientation is locked it looks for a dismissed loader and
 * passes true to finishAd. Otherwise it looks for a loader that is showing and passes false.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.efficiencyLo.OrientationController;

class CandidateSelectTask implements Runnable {
    final SplashAdManager picker;

    CandidateSelectTask(SplashAdManager manager) {
        this.picker = manager;
    }

    @Override
    public void run() {
        AppLogger.logInfo(SplashAdManager.LOG_TAG,StringDecoder.decodeWithLeadingKey(
            (byte) -5,
            new byte[0],
            new byte[0]));
        // Loaders are visited in the registry's value order, so when several qualify the first one
        // reached wins. Null entries are skipped in both branches.
        for (AdLoader loader : AdRegistry.modules.values()) {
            if (OrientationController.isOrientationLocked()) {
                if (loader != null && loader.isDismissed() && picker.canDisplay(loader)) {
                    picker.finishAd(loader, true);
                    return;
                }
            } else if (loader != null && loader.isAdShowing() && picker.canDisplay(loader)) {
                picker.finishAd(loader, false);
                return;
            }
        }
    }
}
