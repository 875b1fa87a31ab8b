/*
 * Runnable that walks every AdLoader registered in AdManager. For each one that is visible, or for
 * all of them when the resolved mode is ALL, it starts whichever of its two startup-ad slots is
 * not yet ready, using AdManager's current activity. It keeps the ForegroundAdController that
 * created it, but reads all other state from AdManager's static fields. Any exception in the pass
 * is caught and logged as a warning, so one failing loader ends the pass without reaching the
 * caller.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class ChannelSyncTask implements Runnable {

    final ForegroundAdController owner;


    ChannelSyncTask(ForegroundAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.decode((byte) (41), new byte[]{}, new byte[]{}) + AdManager.loaders.values().size());

            for (AdLoader adLoader : AdManager.loaders.values()) {
                AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) (41)) + adLoader.isVisible2() + StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) (41)) + AdManager.resolveState());
                // A loader qualifies on its own visibility, or because the mode is ALL, which lets
                // every loader qualify.
                if (adLoader.isVisible2() || AdManager.resolveState() == AdMode.ALL) {
                    if (!adLoader.isAppOpenAdReady()) {
                        AppLogger.logDebug(ForegroundAdController.LOG_TAG, StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) (41)) + adLoader.buildKey() + StringDecoder.unpack(new byte[]{}, (byte) (41), new byte[]{}));
                        adLoader.show(AdManager.currentActivity);
                    }

                    if (!adLoader.isOtherStartupAdReady()) {
                        AppLogger.logDebug(ForegroundAdController.LOG_TAG, StringDecoder.unpack(new byte[]{}, (byte) (41), new byte[]{}) + adLoader.buildKey() + StringDecoder.unpack(new byte[]{}, (byte) (41), new byte[]{}));
                        adLoader.attachActivity(AdManager.currentActivity);
                    }
                }
            }

        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) (41)), e.getMessage());
        }
    }
}
