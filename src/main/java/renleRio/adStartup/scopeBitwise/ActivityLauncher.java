/*
 * Runnable that hands the activity captured at construction to the dispatcher's initialize call
 * when run.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

class ActivityLauncher implements Runnable {
    final Activity activity;
    ActivityLauncher(Activity target) {
        activity = target;
    }

    @Override
    public void run() {
        fulGlobalPr.dispatcher.initialize(activity);
    }
}
