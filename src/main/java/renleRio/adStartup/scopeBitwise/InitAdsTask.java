/*
 * Runnable that passes its stored activity to the miEquality manager's initAds when run.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

class InitAdsTask implements Runnable {

    final Activity activity;

    InitAdsTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        miEquality.manager.initAds(activity);
    }
}
