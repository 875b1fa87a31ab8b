package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

class ActivityDropTask implements Runnable {
    final Activity activity;
    final int column;
    final int row;

    ActivityDropTask(Activity activity, int i, int i2) {
        this.activity = activity;
        this.row = i;
        this.column = i2;
    }

    @Override // java.lang.Runnable
    public void run() {
        miEquality.manager.resumeAllAds(this.activity, this.row - 1, this.column - 1);
    }
}
