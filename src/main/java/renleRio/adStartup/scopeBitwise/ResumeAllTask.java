/*
 * Each run walks every module once. A module that is loading and not dismissed is rescheduled
 * after delayMs. The first module that is not triggers a single scheduler.scheduleLoad(delayMs,
 * intervalMs). With no modules, nothing is scheduled.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

/** The splash window's load loop: loads each module still loading, else tries again after the interval. */
class ResumeAllTask implements Runnable {
    final SplashAdManager scheduler;
    final long delayMs;
    final long intervalMs;

    ResumeAllTask(SplashAdManager manager, long delay, long interval) {
        scheduler = manager;
        delayMs = delay;
        intervalMs = interval;
    }

    @Override
    public void run() {
        AppLogger.logInfo(SplashAdManager.LOG_TAG, StringDecoder.decodeSeedFirst((byte) 94, new byte[]{}, new byte[]{}));
        // Limits the run to one scheduleLoad call. For example, modules that are loading, idle and
        // idle give one delayed reschedule and one scheduleLoad.
        boolean scheduled = false;
        for (AdLoader module : magiPr.modules.values()) {
            if (module.isLoading() && !module.isDismissed()) {
                module.scheduleDelayed(delayMs);
            } else if (!scheduled) {
                scheduler.scheduleLoad(delayMs, intervalMs);
                scheduled = true;
            }
        }
    }
}
