/*
 * One-shot layout listener that starts the given frame animation after hardSoCallback.logoView has
 * been laid out.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import renleRio.asDesSta.common.util.AppLogger;

class StartAnimationOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable drawable;

    StartAnimationOnLayout(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    public void onGlobalLayout() {
        // Unregistering first keeps later layout passes from restarting the animation.
        hardSoCallback.logoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // AnimationDrawable.start does nothing while the animation runs, so stopping it first
        // makes it restart from the first frame.
        if (drawable.isRunning()) {
            drawable.stop();
        }
        AppLogger.logInfo(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 103, new byte[]{}), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 103));
        drawable.start();
    }
}
