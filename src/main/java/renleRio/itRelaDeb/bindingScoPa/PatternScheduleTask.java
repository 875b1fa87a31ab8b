/*
 * Schedules a vibration pattern. It removes any pending vibration task and appends trailingPauseMs
 * and a 0 to hardSoCallback.vibrationPattern, but only once. It then copies the list into an array
 * and posts a new PatternVibrateTask on mainHandler after delayMillis. Along the way it stores in
 * remainingVibrationMs the sum of the durations from patternIndex onward. All of this state lives
 * in static fields of hardSoCallback, which PatternVibrateTask reads as well.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;
import android.os.Handler;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * 汇总 vibrationPattern 中的时长，并延迟投递 vibrationRunnable
 */
class PatternScheduleTask implements Runnable {

    final Activity activity;
    final boolean repeatPattern;
    final long delayMillis;

    // 构造函数，用来接收外部传入的 activity、布尔值 repeatPattern 以及延迟时间
    PatternScheduleTask(Activity activity, boolean repeatPattern, long delayMillis) {
        this.activity = activity;
        this.repeatPattern = repeatPattern;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (null != hardSoCallback.vibrationRunnable) {
                hardSoCallback.mainHandler.removeCallbacks(hardSoCallback.vibrationRunnable);
            }

            if (null != hardSoCallback.vibrationPattern) {
                // patternEndAdded keeps the tail from being appended on later runs, which would
                // otherwise add two more entries each time.
                if (!hardSoCallback.patternEndAdded) {
                    hardSoCallback.vibrationPattern.add(hardSoCallback.trailingPauseMs);
                    hardSoCallback.vibrationPattern.add(0L);
                    hardSoCallback.patternEndAdded = true;
                }

                long[] patternMs = new long[hardSoCallback.vibrationPattern.size()];

                // 求和全部时长，再减去前 patternIndex 个
                hardSoCallback.remainingVibrationMs = 0L;
                for (int j = 0; j < hardSoCallback.vibrationPattern.size(); j++) {
                    patternMs[j] = hardSoCallback.vibrationPattern.get(j);
                    hardSoCallback.remainingVibrationMs = hardSoCallback.remainingVibrationMs + hardSoCallback.vibrationPattern.get(j);
                }

                // Example: for the pattern [100, 200, 300, 50, 0] with patternIndex 2, the sum of
                // 650 drops by 100 and 200, leaving 350. A patternIndex of 0 or less leaves the
                // full sum.
                for (int i = 0; i < hardSoCallback.patternIndex; i++) {
                    hardSoCallback.remainingVibrationMs = hardSoCallback.remainingVibrationMs - patternMs[i];
                }
                if (null == hardSoCallback.mainHandler) {
                    hardSoCallback.mainHandler = new Handler();
                }

                if (null != hardSoCallback.vibrationRunnable) {
                    hardSoCallback.mainHandler.removeCallbacks(hardSoCallback.vibrationRunnable);
                }

                // The posted task holds an array copy, so later changes to vibrationPattern do not
                // reach it.
                hardSoCallback.vibrationRunnable = new PatternVibrateTask(this, patternMs);
                hardSoCallback.mainHandler.postDelayed(hardSoCallback.vibrationRunnable, delayMillis);
            }
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 103, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 103, new byte[]{}) + e.getMessage());
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 103, new byte[]{}), e.getMessage());
        }
    }
}
