/*
 * Runnable that keeps an activity, placement, ad type and tag, and calls the miEquality manager's
 * showAdWithTag when run.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

/**
 Shows the ad of a placement under a tag, on the main thread.
 */
class TaggedAdShowTask implements Runnable {

    TaggedAdShowTask(final Activity activity,
                     final int placementNo,
                     final int adTypeNo,
                     final String placementTag){

        this.activity = activity;
        this.placementNo = placementNo;
        this.adTypeNo = adTypeNo;
        this.placementTag = placementTag;
    }

    @Override
    public void run() {

        // Numbers arrive 1-based and are shifted here, so placementNo 1 and adTypeNo 3 become 0
        // and 2. The final argument is always false.
        miEquality.manager.showAdWithTag(activity, placementNo - 1, adTypeNo - 1, placementTag, false);
    }

    final int placementNo;
    final int adTypeNo;
    final String placementTag;
    final Activity activity;
}
