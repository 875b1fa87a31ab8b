/*
 * Walks every loader in AdManager.adLoaders, which is the same map as magiPr.modules. Paused
 * loaders that are not running are muted and scheduled after delayMs. The first other loader gets
 * the current activity attached and makes the controller post again, and the static dismissCount
 * caps these reposts at MAX_ATTEMPTS across all runs.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class ForegroundAttachRetryTask implements Runnable {
    final long intervalMs;
    final ForegroundAdController controller;
    final long delayMs;

    ForegroundAttachRetryTask(ForegroundAdController controller, long delayMs, long intervalMs) {
        this.controller = controller;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.decodeKeyFirst((byte) 41, new byte[0], new byte[0]));
        boolean retryPosted = false;
        for (AdLoader ad : AdManager.adLoaders.values()) {
            if (ad.isPaused() && !ad.isRunning()) {
                ad.setMuted(true);
                ad.scheduleDelayed(this.delayMs);
            } else {
                AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 41, new byte[0]) + ad.buildKey());
                // retryPosted limits each run to one repost even when several loaders reach this
                // branch.
                if (!retryPosted && ForegroundAdController.dismissCount < ForegroundAdController.MAX_ATTEMPTS) {
                    ad.attachActivity(AdManager.currentActivity);
                    this.controller.postWithDelay(this.delayMs, this.intervalMs);
                    ForegroundAdController.dismissCount++;
                    retryPosted = true;
                }
            }
        }
    }
}
