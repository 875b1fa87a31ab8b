/*
 * Posted to the UI thread by UiThreadLauncher; it loads ads for the captured activity through the
 * shared manager, passing false.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

class ManagerLoadTask implements Runnable {
    final UiThreadLauncher owner;
    final Activity activity;

    ManagerLoadTask(UiThreadLauncher owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        miEquality.getManager().loadAdsSimple(activity, false);
    }
}
