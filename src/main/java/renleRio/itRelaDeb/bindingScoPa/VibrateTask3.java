package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.os.Vibrator;

import renleRio.asDesSta.common.util.AppLogger;

class VibrateTask3 implements Runnable {
    final long[] pattern;
    final TimerUpdateTask outerClass;

    VibrateTask3(TimerUpdateTask outerClass, long[] pattern) {
        this.outerClass = outerClass;
        this.pattern = pattern;
    }

    public void run() {
        try {
            Vibrator vibrator = (Vibrator) outerClass.activity.getSystemService(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 79));
            vibrator.cancel();
            if (hardSoCallback.modeState != -1) {
                vibrator.vibrate(pattern, outerClass.flag ? 0 : -1);
                hardSoCallback.startMillis = System.currentTimeMillis();
            } else {
                hardSoCallback.intervalMs = 0;
            }
        } catch (NullPointerException e) {
            AppLogger.logWarning(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 79), e.getMessage());
        }
    }
}
