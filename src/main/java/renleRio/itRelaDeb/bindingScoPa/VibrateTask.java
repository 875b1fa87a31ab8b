/*
 * Runnable that, when run, vibrates the device for duration milliseconds using the activity's
 * system service; a missing service is logged instead of thrown.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;
import android.os.Vibrator;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * 用于执行震动操作
 */
class VibrateTask implements Runnable {
    final Activity activity;
    final long duration;

    VibrateTask(Activity activity, long duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void run() {
        try {
            // If getSystemService returns null, the vibrate call throws NullPointerException,
            // which the catch turns into a warning; other exceptions still propagate.
            Vibrator vibrator = (Vibrator) activity.getSystemService(StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}));
            vibrator.vibrate(this.duration);
        } catch (NullPointerException e) {
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
