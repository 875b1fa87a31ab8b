/*
 * A UI-thread task that stores a requested lock state in OrientationController's shared static
 * fields and passes it to the accelerometer listener as its flipped flag. It then applies the
 * matching screen orientation through applyLock.
 */
package renleRio.itRelaDeb.bindingScoPa.efficiencyLo;

import app.resources.StringDecoder;

import android.app.Activity;
import android.view.WindowManager;

import renleRio.asDesSta.common.util.AppLogger;

class OrientationApplier implements Runnable {
    final boolean lock;
    final Activity activity;

    OrientationApplier(boolean lock, Activity activity) {
        this.lock = lock;
        this.activity = activity;
    }

    @Override
    public void run() {
        OrientationController.lockStateSet = true;
        OrientationController.lockedState = lock;
        if (OrientationController.orientationListener != null) {
            OrientationController.orientationListener.setFlipped(lock);
        }
        // When unlocking from a landscape request, the current display rotation is saved first, so
        // a later applyLock(true) can pick normal or reverse landscape from it.
        if (!lock && OrientationController.isLandscapeOrientation(activity.getRequestedOrientation())) {
            WindowManager windowManager = (WindowManager) activity
                    .getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -70));
            OrientationController.rotation = windowManager.getDefaultDisplay().getRotation();
            AppLogger.logWarning(OrientationController.TAG, StringDecoder.decodeKeyFirst((byte) -70, new byte[]{}, new byte[]{}) + OrientationController.rotation);
        }
        OrientationController.applyLock(lock);
    }
}
