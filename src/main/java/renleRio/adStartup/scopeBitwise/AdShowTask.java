/*
 * Stores an activity and two numbers for a later run, which asks miEquality.manager to show an ad,
 * passing each number minus one with an empty tag and false. For example, placementNo 1 and
 * adTypeNo 2 arrive as 0 and 1.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

class AdShowTask implements Runnable {
    final Activity activity;
    final int adTypeNo;
    final int placementNo;

    AdShowTask(Activity activity, int placementNo, int adTypeNo) {
        this.activity = activity;
        this.placementNo = placementNo;
        this.adTypeNo = adTypeNo;
    }

    @Override // java.lang.Runnable
    public void run() {
        miEquality.manager.showAdWithTag(this.activity, this.placementNo - 1, this.adTypeNo - 1, "", false);
    }
}
