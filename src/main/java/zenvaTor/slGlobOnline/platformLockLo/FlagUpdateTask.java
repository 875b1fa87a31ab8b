package zenvaTor.slGlobOnline.platformLockLo;

import android.view.WindowManager;

/** Keeps the screen on, or lets it sleep, as the engine asks, on the UI thread. */
class FlagUpdateTask implements Runnable {

    final conceptLiMemb activity;
    final boolean flag;

    FlagUpdateTask(conceptLiMemb activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (flag) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
