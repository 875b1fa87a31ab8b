/*
 * Runnable that, for every loader in AdManager, logs its key and then runs scheduleDefault,
 * restoreDefaultDelay and loadWithMinDelay in that order. Any exception stops the loop and is
 * logged as a warning.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class RefreshAllTask implements Runnable {

    @Override
    public void run() {
        try {
            for (AdLoader adLoader : AdManager.loaders.values()) {

                AppLogger.logInfo(AdReporter.getTag(), adLoader.buildKey() + StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) (-59)));
                adLoader.scheduleDefault();
                adLoader.restoreDefaultDelay();
                adLoader.loadWithMinDelay();
            }
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decode((byte) (-59), new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
