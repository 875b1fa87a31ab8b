/*
 * Runnable posted by PatternScheduleTask. It gets the vibrator service from that task's activity,
 * cancels any vibration in progress, and starts the stored pattern. With repeatPattern set, the
 * pattern repeats from index 0; otherwise it plays once.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.os.Vibrator;

import renleRio.asDesSta.common.util.AppLogger;

class PatternVibrateTask implements Runnable {
    final long[] pattern;
    final PatternScheduleTask scheduleTask;

    PatternVibrateTask(PatternScheduleTask scheduleTask, long[] pattern) {
        this.scheduleTask = scheduleTask;
        this.pattern = pattern;
    }

    public void run() {
        try {
            Vibrator vibrator = (Vibrator) scheduleTask.activity.getSystemService(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 79));
            vibrator.cancel();
            // A patternIndex of -1 skips vibrating and clears remainingVibrationMs instead, while
            // the cancel above still takes effect.
            if (hardSoCallback.patternIndex != -1) {
                vibrator.vibrate(pattern, scheduleTask.repeatPattern ? 0 : -1);
                hardSoCallback.vibrationStartMs = System.currentTimeMillis();
            } else {
                hardSoCallback.remainingVibrationMs = 0;
            }
        } catch (NullPointerException e) {
            AppLogger.logWarning(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 79), e.getMessage());
        }
    }
}
