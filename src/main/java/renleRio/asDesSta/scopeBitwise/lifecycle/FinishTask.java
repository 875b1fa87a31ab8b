/*
 * Runnable posted by finishAfterDelay that finishes the watched activity and then notifies the
 * optional AdLoader with the stored flag.
 */
package renleRio.asDesSta.scopeBitwise.lifecycle;

import app.ads.loader.AdLoader;

class FinishTask implements Runnable {
    final ActivityWatcher watcher;
    final AdLoader callback;
    final boolean closeAfterClick;

    FinishTask(ActivityWatcher provider, AdLoader adUnit, boolean closeAfterClick) {
        watcher = provider;
        callback = adUnit;
        this.closeAfterClick = closeAfterClick;
    }

    @Override
    public void run() {
        // The reference may be null, cleared, or point to a destroyed activity; if so, the
        // callback is skipped as well.
        if (watcher.activityRef != null && watcher.activityRef.get() != null && !watcher.activityDestroyed) {
            watcher.activityRef.get().finish();
            if (null != callback) {
                callback.onBackgroundChanged(closeAfterClick);
            }
        }
    }
}
