package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

/** The display manager's pauseAds, on the main thread: unless paused, every module loads its ads. */
class ModulesLoadTask implements Runnable {

    final Activity activity;

    ModulesLoadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        miEquality.manager.pauseAds(activity);
    }
}
