/*
 * Runs once per registration, because it unregisters itself from the frame image's observer before
 * doing anything else, and it reaches directly into the splash view's frame image and icon
 * animation fields.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.view.ViewTreeObserver;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * ViewTreeObserver listener that fires once the frame image has laid out.
 * It restarts the spinner animation.
 */
class LayoutStartListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SplashView panel;

    LayoutStartListener(SplashView panel) {
        this.panel = panel;
    }

    @Override
    public void onGlobalLayout() {

        // Removing the listener first keeps later layout passes from restarting the animation
        // again.
        panel.frameImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // A running animation is stopped first, so start() below begins it afresh.
        if (panel.iconAnimation.isRunning()) {
            panel.iconAnimation.stop();
        }

        String tag = StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 0x7f);
        String msg = StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 0x7f);

        AppLogger.logInfo(tag, msg);

        panel.iconAnimation.start();
    }
}
