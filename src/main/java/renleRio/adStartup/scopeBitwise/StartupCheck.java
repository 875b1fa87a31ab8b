/*
 * PackListener callback that logs the current startup state and then starts marshalCons at most
 * once. It starts it only if marshalCons is not running and none of the fullscreen, second
 * fullscreen or banner setups has happened. It then applies a positive configured value as
 * AdLoader's timeout in seconds.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.callbacks.PackListener;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class StartupCheck implements PackListener {
    @Override
    public void onPacked() {
        AppLogger.logInfo(marshalCons.getLogTag(), StringDecoder.decodeLeadingKey((byte) -121,new byte[]{},new byte[]{}));
        AppLogger.logInfo(marshalCons.getLogTag(), StringDecoder.decodeMiddleKey(new byte[]{},(byte)-121,new byte[]{}) + marshalCons.running + StringDecoder.decodeMiddleKey(new byte[]{},(byte)-121,new byte[]{}) + guarStrFramework.fullscreenSetUp + StringDecoder.decodeLeadingKey((byte)-121,new byte[]{},new byte[]{}) + lvaOption.secondFullscreenSetUp + StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte)-121) + itePolymorphism.bannerSetUp);
        if (!marshalCons.running && !guarStrFramework.fullscreenSetUp && !lvaOption.secondFullscreenSetUp && !itePolymorphism.bannerSetUp) {
            marshalCons.startOnce();
            // running is set right after startOnce, so a later callback sees it and skips the
            // start.
            marshalCons.running = true;
        }
        int s = AppSettings.getConfigInt();
        // A zero or negative value leaves the existing AdLoader timeout unchanged.
        if (s>0) AdLoader.setTimeoutSeconds(s);
    }
}
