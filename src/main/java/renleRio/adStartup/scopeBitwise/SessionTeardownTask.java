/*
 * Runnable that stops the banner loop, clears AdCooldown's loading and enabled flags, and calls
 * resetAndLoad on every loader in AdManager. The fullStop value chosen at construction decides
 * whether AdLoader's session-running flag is cleared; only false clears it.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class SessionTeardownTask implements Runnable {

    final boolean fullStop;

    SessionTeardownTask(boolean fullStop) {
        this.fullStop = fullStop;
    }

    @Override
    public void run() {
        AppLogger.logWarning(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) (29)), StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) (29)));
        BannerController.cancelLoop();
        // The cooldown is marked only when both flags are still set and the settings flag is off,
        // so this check must come before those flags are cleared below.
        if (AdCooldown.isLoading && AdCooldown.adsEnabled && !AppSettings.isFlag16()) {
            AdCooldown.markShown();
        }
        if (!fullStop) {
            AdLoader.adSessionRunning = false;
            AppLogger.logInfo(BannerController.bannerLogTag, StringDecoder.decode((byte) (29), new byte[]{}, new byte[]{}));
        } else {
            AppLogger.logInfo(BannerController.bannerLogTag, StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) (29)));
        }
        AdCooldown.isLoading = false;
        AdCooldown.adsEnabled = false;
        for (AdLoader adLoader : AdManager.loaders.values()) {
            AppLogger.logInfo(
                    BannerController.bannerLogTag,
                    StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) (29)) + adLoader.buildKey()
            );
            adLoader.resetAndLoad();
        }
    }
}
