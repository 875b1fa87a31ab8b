/*
 * Runnable that walks every loader in AdController.modules with the current activity. It asks
 * unavailable loaders to show, starts a startup load on any loader that is not already loading,
 * and then calls startSplash on the manager. A loader that is neither available nor loading gets
 * both calls. Any exception is logged by its message only and skips startSplash.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import java.util.Iterator;

import renleRio.asDesSta.common.util.AppLogger;

class ReadyCheckTask
        implements Runnable {
    final SplashAdManager manager;

    ReadyCheckTask(SplashAdManager splashAdManager) {
        this.manager = splashAdManager;
    }

    @Override
    public void run() {
        try {
            // Logs the number of loaders before the walk starts.
            AppLogger.logInfo(SplashAdManager.LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-5, new byte[]{}) + AdController.modules.values().size());
            Iterator<AdLoader> iterator = AdController.modules.values().iterator();
            while (iterator.hasNext()) {
                AdLoader adLoader = iterator.next();
                if (!adLoader.isAvailable()) {
                    AppLogger.logDebug(SplashAdManager.LOG_TAG, StringDecoder.decodeKeyFirst((byte)-5, new byte[]{}, new byte[]{}) + adLoader.buildKey() + StringDecoder.decodeKeyFirst((byte)-5, new byte[]{}, new byte[]{}));
                    adLoader.showAd(AdController.currentActivity);
                }
                // A loader that is already loading gets no second load request.
                if (adLoader.isLoading()) continue;
                AppLogger.logDebug(SplashAdManager.LOG_TAG, StringDecoder.decodeKeyFirst((byte)-5, new byte[]{}, new byte[]{}) + adLoader.buildKey() + StringDecoder.decodeKeyFirst((byte)-5, new byte[]{}, new byte[]{}));
                adLoader.loadOtherStartupAd(AdController.currentActivity);
            }
            // Reached only when the whole walk finished without throwing.
            this.manager.startSplash();
            return;
        }
        catch (Exception exception) {
            AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-5), exception.getMessage());
            return;
        }
    }
}
