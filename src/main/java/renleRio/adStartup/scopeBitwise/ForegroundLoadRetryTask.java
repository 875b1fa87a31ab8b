/*
 * Walks magiPr.modules once per run: loaders that are app-open ready and not paused are marked
 * scheduled and set to repeat after delayMs, and the others are logged and may trigger
 * host.postLoad. The static showCount counts those posts across all runs, separately from the
 * dismissCount used by ForegroundAttachRetryTask, and loadedAny keeps each run to one post.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class ForegroundLoadRetryTask implements Runnable {
    final ForegroundAdController host;
    final long delayMs;
    final long intervalMs;

    ForegroundLoadRetryTask(ForegroundAdController host, long delayMs, long intervalMs) {
        this.host = host;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.decrypt((byte)41, new byte[]{  }, new byte[]{  }));
        boolean loadedAny = false;
        // Loading loaders are rescheduled; the first other one posts a load, at most 30 times in total
        for (AdLoader loader : magiPr.modules.values()) {
            if (loader.isAppOpenAdReady() && !loader.isPaused()) {
                loader.setScheduled(true);
                AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.decrypt((byte)41, new byte[]{  }, new byte[]{  }) + loader.buildKey() + StringDecoder.decode(new byte[]{  }, (byte)41, new byte[]{  }));
                loader.scheduleRepeating(this.delayMs);
                // continue keeps ready loaders out of the post logic below.
                continue;
            }

            AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.unmask(new byte[]{  }, new byte[]{  }, (byte)41) + loader.buildKey());
            // Example: when showCount is one below MAX_ATTEMPTS, one more post is allowed; after
            // it, later runs only log.
            if (!loadedAny && ForegroundAdController.showCount < ForegroundAdController.MAX_ATTEMPTS) {
                this.host.postLoad(this.delayMs, this.intervalMs);
                ++ForegroundAdController.showCount;
                loadedAny = true;
            }
        }
    }
}
