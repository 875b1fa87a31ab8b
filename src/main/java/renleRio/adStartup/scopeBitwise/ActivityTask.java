/*
 * Runnable that, when run, passes its captured activity to initDelayed on the dispatcher held in
 * fulGlobalPr.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

class ActivityTask implements Runnable {
    final Activity activity;

    ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        fulGlobalPr.dispatcher.initDelayed(this.activity);
    }
}
