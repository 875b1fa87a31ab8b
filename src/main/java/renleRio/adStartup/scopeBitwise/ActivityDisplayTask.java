package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

class ActivityDisplayTask implements Runnable {

    final Activity activity;

    ActivityDisplayTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        miEquality.manager.initAds(activity);
    }
}
