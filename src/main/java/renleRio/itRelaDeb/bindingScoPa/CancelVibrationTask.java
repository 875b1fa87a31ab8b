/*
 * Stops any queued vibration work and cancels the device vibrator when run, then clears the shared
 * remaining-time counter in hardSoCallback.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;
import android.os.Vibrator;

import renleRio.asDesSta.common.util.AppLogger;

class CancelVibrationTask implements Runnable {
    final Activity activity;

    CancelVibrationTask(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        // Removing the queued vibration Runnable first keeps a pending post from starting
        // vibration again after the cancel below.
        if (hardSoCallback.vibrationRunnable != null) {
            hardSoCallback.mainHandler.removeCallbacks(hardSoCallback.vibrationRunnable);
        }
        // A null service lookup makes v.cancel() throw NullPointerException, which is only logged,
        // and remainingVibrationMs keeps its old value.
        try {
            Vibrator v = (Vibrator) activity.getSystemService(StringDecoder.decodeSeedFirst((byte) 30, new byte[]{}, new byte[]{}));
            v.cancel();
            hardSoCallback.remainingVibrationMs = 0;
        } catch (NullPointerException e) {
            AppLogger.logWarning(StringDecoder.decodeSeedFirst((byte) 30, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
