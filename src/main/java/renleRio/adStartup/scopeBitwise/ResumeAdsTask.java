/*
 * Runnable that calls the miEquality manager's resumeAllAds with its activity. It shifts the
 * 1-based placement and ad-type numbers to 0-based, so placement 1 becomes 0.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

class ResumeAdsTask implements Runnable {
    final Activity activity;
    final int adTypeNo;
    final int placementNo;

    ResumeAdsTask(Activity activity, int placementNo, int adTypeNo) {
        this.activity = activity;
        this.placementNo = placementNo;
        this.adTypeNo = adTypeNo;
    }

    @Override // java.lang.Runnable
    public void run() {
        miEquality.manager.resumeAllAds(this.activity, this.placementNo - 1, this.adTypeNo - 1);
    }
}
