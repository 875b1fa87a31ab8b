/*
 * Runnable that schedules a load after delayMs on each module that is available but not yet
 * initialized, flagging it as a startup ad first. Any module that is not ready leads to a retry
 * through SplashAdManager.scheduleRetry with the same delay and interval.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class AdReloadTask implements Runnable {
    final SplashAdManager scheduler;
    final long delayMs;
    final long intervalMs;
    AdReloadTask(SplashAdManager manager, long delay, long interval) {
        scheduler = manager;
        delayMs = delay;
        intervalMs = interval;
    }

    @Override
    public void run() {
        AppLogger.logInfo(SplashAdManager.LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte)-5,new byte[]{}));
        boolean retryScheduled = false;
        for (AdLoader module : magiPr.modules.values()) {
            // A module that is unavailable or already initialized goes to the logging and retry
            // branch.
            if (module.isAvailable() && !module.isInitialized()) {
                module.setStartupAdScheduled(true);
                module.scheduleLoad(delayMs);
            } else {
                AppLogger.logInfo(SplashAdManager.LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte)-5,new byte[]{}) + module.buildKey() + StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte)-5) + module.isAvailable() + StringDecoder.decodeMiddleKey(new byte[]{},(byte)-5,new byte[]{}) + module.isLoading() + StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte)-5));
                // retry is scheduled only once per run
                if (!retryScheduled) {
                    // For example, with three modules of which two are not ready, scheduleRetry is
                    // called once, at the first of those two, and the loop still schedules the
                    // ready one.
                    scheduler.scheduleRetry(delayMs, intervalMs);
                    retryScheduled = true;
                }
            }
        }
    }
}
