package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class BroadcastTask implements Runnable {
    final long duration;
    final ForegroundAdController reporter;
    final long timestamp;

    BroadcastTask(ForegroundAdController controller, long j, long j2) {
        this.reporter = controller;
        this.timestamp = j;
        this.duration = j2;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.decodeKeyFirst((byte) 41, new byte[0], new byte[0]));
        boolean flag = false;
        for (AdLoader ad : AdManager.adLoaders.values()) {
            if (ad.isPaused() && !ad.isRunning()) {
                ad.setMuted(true);
                ad.scheduleDelayed(this.timestamp);
            } else {
                AppLogger.logInfo(ForegroundAdController.LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 41, new byte[0]) + ad.buildKey());
                if (!flag && ForegroundAdController.dismissCount < 30) {
                    ad.attachActivity(AdManager.currentActivity);
                    this.reporter.postWithDelay(this.timestamp, this.duration);
                    ForegroundAdController.dismissCount++;
                    flag = true;
                }
            }
        }
    }
}
