package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class ViewUpdateRunnable implements Runnable {
    final ForegroundAdController host;
    final long startTime;
    final long endTime;

    ViewUpdateRunnable(ForegroundAdController host, long startTime, long endTime) {
        this.host = host;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.decrypt((byte)41, new byte[]{  }, new byte[]{  }));
        boolean loadedAny = false;
        // Loading loaders are rescheduled; the first other one posts a load, at most 30 times in total
        for (AdLoader loader : magiPr.modules.values()) {
            if (loader.isLoading2() && !loader.isPaused()) {
                loader.setScheduled(true);
                AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.decrypt((byte)41, new byte[]{  }, new byte[]{  }) + loader.buildKey() + StringDecoder.decode(new byte[]{  }, (byte)41, new byte[]{  }));
                loader.scheduleRepeating(this.startTime);
                continue;
            }

            AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.unmask(new byte[]{  }, new byte[]{  }, (byte)41) + loader.buildKey());
            if (!loadedAny && ForegroundAdController.showCount < 30) {
                this.host.postLoad(this.startTime, this.endTime);
                ++ForegroundAdController.showCount;
                loadedAny = true;
            }
        }
    }
}
