/*
 * Consumer that takes the chosen ad loader and logs its key. It passes the key to
 * levelScQua.deContextCo, starts the loader with a zero-second timeout, and, when built with
 * reportShow, reports the show to lvaOption. guarStrFramework.showBestCandidate builds it with its
 * silent flag.
 */
package renleRio.adStartup.scopeBitwise;

import app.ads.loader.AdLoader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

class InterstitialShowConsumer extends ResultCallback {
    final boolean reportShow;

    InterstitialShowConsumer(boolean reportShow) {
        this.reportShow = reportShow;
    }

    @Override
    public void accept(AdLoader adLoader) {
        AppLogger.logInfo(guarStrFramework.getLogTag(), adLoader.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 114, new byte[]{}));
        levelScQua.deContextCo(StringDecoder.decode((byte) 114, new byte[]{}, new byte[]{}), adLoader.buildKey());
        adLoader.dispatchStart();
        adLoader.setTimeoutSeconds(0.0);
        if (reportShow) {
            lvaOption.reportShown(adLoader.buildKey());
        }
    }
}
