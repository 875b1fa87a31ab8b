package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;
import android.os.Handler;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * 汇总 pendingList 中的时长，并延迟投递 hideRunnable
 */
class TimerUpdateTask implements Runnable {

    final Activity activity;
    final boolean flag;
    final long delayMillis;

    // 构造函数，用来接收外部传入的 activity、布尔值 flag 以及延迟时间
    TimerUpdateTask(Activity activity, boolean flag, long delayMillis) {
        this.activity = activity;
        this.flag = flag;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (null != hardSoCallback.hideRunnable) {
                hardSoCallback.mainHandler.removeCallbacks(hardSoCallback.hideRunnable);
            }

            if (null != hardSoCallback.pendingList) {
                if (!hardSoCallback.hideScheduled) {
                    hardSoCallback.pendingList.add(hardSoCallback.startTimeMs);
                    hardSoCallback.pendingList.add(0L);
                    hardSoCallback.hideScheduled = true;
                }

                long[] ints = new long[hardSoCallback.pendingList.size()];

                // 求和全部时长，再减去前 modeState 个
                hardSoCallback.intervalMs = 0L;
                for (int j = 0; j < hardSoCallback.pendingList.size(); j++) {
                    ints[j] = hardSoCallback.pendingList.get(j);
                    hardSoCallback.intervalMs = hardSoCallback.intervalMs + hardSoCallback.pendingList.get(j);
                }

                for (int i = 0; i < hardSoCallback.modeState; i++) {
                    hardSoCallback.intervalMs = hardSoCallback.intervalMs - ints[i];
                }
                if (null == hardSoCallback.mainHandler) {
                    hardSoCallback.mainHandler = new Handler();
                }

                if (null != hardSoCallback.hideRunnable) {
                    hardSoCallback.mainHandler.removeCallbacks(hardSoCallback.hideRunnable);
                }

                hardSoCallback.hideRunnable = new VibrateTask3(this, ints);
                hardSoCallback.mainHandler.postDelayed(hardSoCallback.hideRunnable, delayMillis);
            }
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 103, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 103, new byte[]{}) + e.getMessage());
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 103, new byte[]{}), e.getMessage());
        }
    }
}
