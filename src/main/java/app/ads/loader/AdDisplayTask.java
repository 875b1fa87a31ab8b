/*
 * Runnable that carries a placement, ad unit id and ad type into an AdLoader display step. It
 * builds the ad key, cancels the current ad when a settings flag is on, and disarms the loader's
 * fallback. It then hands the key to levelScQua, and posts a message only for placements that do
 * not contain a fixed substring.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class AdDisplayTask implements Runnable {
    final AdLoader controller;
    final String placement;
    final String adUnitId;
    final String adType;
    AdDisplayTask(AdLoader controller, String placement, String adUnitId, String adType) {
        this.controller = controller;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.adType = adType;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10) + placement);
        String adKey = controller.composeAdKey(adUnitId, adType);
        // When the flag is set, the current ad is cancelled before the fallback is disarmed and
        // the key is recorded below.
        if (AppSettings.isFlag16()) {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}));
            controller.cancelAd();
        }
        // Cleared on every run, whether or not the flag branch ran.
        controller.fallbackArmed = false;
        levelScQua.deContextCo(StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10), adKey);
        // Only the placement is lowercased, so the match ignores case on the placement side alone;
        // a null placement throws here.
        if (!placement.toLowerCase().contains(StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10))) {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10) + placement);
            // The message, with value 1, is posted only on this non-matching branch; the other
            // branch just logs.
            hardSoCallback.postMessage(StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10), 1);
        } else {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10));
        }
    }
}
