/*
 * This task is posted by the controller's show call and runs on the UI thread of the activity
 * captured at posting time. It builds the shared SplashView on first use, shows it if
 * isInitialized reports false, and otherwise logs a warning instead.
 */
package renleRio.itRelaDeb.bindingScoPa.mechanismEquiSubs;

import app.resources.StringDecoder;

import android.app.Activity;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.loading.SplashView;

class ShowOverlayTask implements Runnable {
    final Activity activity;

    ShowOverlayTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeWithKey((byte) 109, new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}, (byte) 109));
        // The overlay is built with the first caller's activity, and later runs reuse that
        // instance even if the current activity has changed since.
        if (OverlayController.overlay == null) {
            OverlayController.overlay = new SplashView(activity, "",
                    StringDecoder.decodeString(new byte[]{}, (byte) 109,
                    new byte[]{}));
        }
        // An overlay whose isInitialized returns true is not shown again and takes the warning
        // branch.
        if (OverlayController.overlay != null && !OverlayController.overlay.isInitialized()) {
            AppLogger.logInfo(StringDecoder.decodeWithKey((byte) 109, new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}, (byte) 109));
            OverlayController.overlay.show();
        } else {
            AppLogger.logWarning(StringDecoder.decodeWithKey((byte) 109, new byte[]{},
                    new byte[]{}),
                    StringDecoder.decodeWithKey((byte) 109,
                    new byte[]{}, new byte[]{}));
        }
    }
}
