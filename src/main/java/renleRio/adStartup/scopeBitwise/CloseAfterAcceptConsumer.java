/*
 * Consumer that receives a chosen ad, logs it, initialises it with AdManager's current activity
 * and resets its threshold to zero. Depending on a flag, it also reports the show through
 * ErrorReporter.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class CloseAfterAcceptConsumer extends EmptyConsumer {
    final boolean reportShow;

    CloseAfterAcceptConsumer(boolean reportShow) {
        super();
        this.reportShow = reportShow;
    }

    @Override // renleRio.adStartup.scopeBitwise.EmptyConsumer, androidx.core.util.Consumer
    public void accept(AdLoader ad) {
        AppLogger.logInfo(StartupGuard.getLogTag(), ad.buildKey() + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 114));
        ad.initializeWith(AdManager.currentActivity);
        ad.setThreshold(0.0d);
        // Only instances built with reportShow true send the shown report, keyed by the ad.
        if (this.reportShow) {
            ErrorReporter.reportShown(ad.buildKey());
        }
    }
}
