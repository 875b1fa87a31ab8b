package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

class ActivityPrepareTask implements Runnable {

    final Activity activity;

    ActivityPrepareTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        miEquality.manager.pauseAds(activity);
    }
}
