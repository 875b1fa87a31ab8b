package zenvaTor.slGlobOnline.platformLockLo;

import android.view.WindowManager;

/** Keeps the screen on, or lets it sleep, as the engine asks, on the UI thread. */
class ScreenOnFlagTask implements Runnable {

    final conceptLiMemb activity;
    final boolean keepScreenOn;

    ScreenOnFlagTask(conceptLiMemb activity, boolean keepScreenOn) {
        this.activity = activity;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public void run() {
        if (keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
