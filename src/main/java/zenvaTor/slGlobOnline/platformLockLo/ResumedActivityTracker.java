package zenvaTor.slGlobOnline.platformLockLo;

import android.app.Activity;

/** Keeps the game activity that is in a running session (between resume and pause). */
class ResumedActivityTracker {

    static Activity resumedActivity;

    static void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    static void onActivityPaused(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }
}
