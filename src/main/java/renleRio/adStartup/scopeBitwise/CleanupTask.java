/*
 * Logs once, then asks every registered loader to run six deferred steps in a fixed order, from
 * the delayed start through to the retry schedule.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class CleanupTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logInfo(LogTagProvider.getLogTag(), StringDecoder.decodeWithMiddleKey(
            new byte[0],
            (byte) 114,
            new byte[0]));
        // Each value is used without a null check, so a null entry would throw here and the
        // loaders after it would not be processed.
        for (AdLoader loader : AdRegistry.modules.values()) {
            loader.tryStartDelayed();
            loader.scheduleRefresh();
            loader.loadAppOpenAd();
            loader.scheduleReload();
            loader.postBannerLoad();
            loader.scheduleRetry();
        }
    }
}
