/*
 * Runnable that records one ad click on its loader; MaxAdManager posts it to the main handler on
 * clicks.
 */
package app.ads.loader;

class ClickRecordTask implements Runnable {
    final AdLoader owner;

    ClickRecordTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recordAdClick();
    }
}
