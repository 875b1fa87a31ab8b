/*
 * Clears LayoutState.loopPending and then calls refreshLayout, so the refresh already sees the
 * flag as false.
 */
package renleRio.adStartup.scopeBitwise;

class BannerCooldownEndTask implements Runnable {
    BannerCooldownEndTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        LayoutState.loopPending = false;
        LayoutState.refreshLayout();
    }
}
