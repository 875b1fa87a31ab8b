/*
 * Runnable that checks its AdLoader's sdkStarted flag: if set, it logs a warning, marks the
 * loader's key as first-time and clears the cache; otherwise it logs the key together with the
 * initialized flag.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class StartupTask implements Runnable {
    final AdLoader owner;

    StartupTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.sdkStarted) {
            AppLogger.logWarning(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 44), StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 44));
            // markFirstTime runs before clearCache, using the key as buildKey produces it at that
            // moment.
            owner.markFirstTime(owner.buildKey());
            owner.clearCache();
        } else {
            AppLogger.logInfo(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 44), owner.buildKey() + StringDecoder.decodePrefix((byte) 44, new byte[]{}, new byte[]{}) + owner.initialized);
        }
    }
}
