/*
 * This task is posted by the controller's dismiss call and stops the shared overlay's progress
 * animation on the UI thread of the activity captured when it was posted.
 */
package renleRio.itRelaDeb.bindingScoPa.mechanismEquiSubs;

import app.resources.StringDecoder;

import android.app.Activity;

import renleRio.asDesSta.common.util.AppLogger;

class OverlayDismissTask implements Runnable {
    final Activity activity;

    OverlayDismissTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // It does nothing if no overlay exists yet or the captured activity is finishing, so a
        // dismiss before any show has no effect.
        if (OverlayController.overlay != null && !activity.isFinishing()) {
            AppLogger.logInfo(StringDecoder.decodeWithKey((byte) 109, new byte[]{},
                    new byte[]{}),
                    StringDecoder.decodeWithKey((byte) 109,
                    new byte[]{},
                    new byte[]{}));
            // Only the animation stops, and the overlay stays in the static field to be reused.
            OverlayController.overlay.stopProgressAnimation();
        }
    }
}
