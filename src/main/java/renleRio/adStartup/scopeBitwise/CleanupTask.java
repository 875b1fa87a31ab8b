package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import app.adStartup.util.log.Logger;

class CleanupTask implements Runnable {
    @Override
    public void run() {
        Logger.logInfo(LogTagProvider.getLogTag(), StringDecoder.decodeWithMiddleKey(
            new byte[0],
            (byte) 114,
            new byte[0]));
        for (AdLoader loader : AdRegistry.modules.values()) {
            loader.tryStartDelayed();
            loader.scheduleRefresh();
            loader.scheduleLoad2();
            loader.scheduleReload();
            loader.scheduleLoad5();
            loader.scheduleRetry();
        }
    }
}
