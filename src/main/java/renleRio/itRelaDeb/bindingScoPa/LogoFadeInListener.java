/*
 * Animation listener that logs the shared hardSoCallback.startReleased flag when the fade-in
 * starts. The first time it finds the flag false, it sets the flag and calls
 * hardSoCallback.dismissListener.onFinished.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.view.animation.Animation;

import renleRio.asDesSta.common.util.AppLogger;

class LogoFadeInListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 103, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103) + hardSoCallback.startReleased);
        // startReleased is shared static state, so a repeated or second fade-in does not call
        // onFinished again.
        if (!hardSoCallback.startReleased) {
            hardSoCallback.startReleased = true;
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 103, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 103, new byte[]{}) + hardSoCallback.startReleased);
            hardSoCallback.dismissListener.onFinished();
        }
    }
    @Override
    public void onAnimationEnd(Animation animation) {
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
