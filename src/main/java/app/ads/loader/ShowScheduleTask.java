/*
 * Runnable that, when run, has its loader post the interstitial show.
 */
package app.ads.loader;

class ShowScheduleTask implements Runnable {
    final AdLoader owner;

    ShowScheduleTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.postInterstitialShow();
    }
}
