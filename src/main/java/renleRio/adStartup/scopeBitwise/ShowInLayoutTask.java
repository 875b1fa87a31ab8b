/*
 * Runnable that holds one layout request and passes it to the miEquality manager's showInLayout
 * when run.
 */
package renleRio.adStartup.scopeBitwise;

/**
 Shows the ad views of a placement at a margin in the interstitial container, on the main thread.
 */
class ShowInLayoutTask implements Runnable{

    ShowInLayoutTask(final int marginX,
                     final int marginY,
                     final boolean topAligned,
                     final int placementNo,
                     final int adTypeNo,
                     final int adWidth,
                     final int adHeight){

        this.marginX = marginX;
        this.marginY = marginY;
        this.topAligned = topAligned;
        this.placementNo = placementNo;
        this.adTypeNo = adTypeNo;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
    }

    @Override
    public void run() {

        // Placement and ad-type numbers arrive 1-based and are shifted to 0-based indexes here, so
        // placementNo 2 becomes 1. Margins, alignment and size pass through unchanged, so a caller
        // must not shift them.
        miEquality.manager.showInLayout(marginX, marginY, topAligned, placementNo - 1, adTypeNo - 1, adWidth, adHeight);
    }

    final int marginX;
    final int marginY;
    final boolean topAligned;
    final int placementNo;
    final int adTypeNo;
    final int adWidth;
    final int adHeight;
}
