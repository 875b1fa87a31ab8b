/*
 * Listens to each frame of the progress-bar ValueAnimator, whose animated int is the bar width in
 * pixels. It turns that width back into a percentage of layoutSpecs[3].timeout, shows it in the
 * count text and resizes progressImage. It calls skipAnimation once the percentage reaches 100 or
 * when the width is not positive.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.animation.ValueAnimator;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * Update the progress bar thru listener
 */
class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashView owner;

    ProgressUpdateListener(SplashView splashView) {
        this.owner = splashView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newWidth = (int) animation.getAnimatedValue();

        // A non-positive width ends the animation
        if (newWidth > 0) {
            // Rounds up, so any partial percent counts as the next whole one: a width of 301 out
            // of 600 gives 50.17, shown as 51.
            int percent = (int) Math.ceil((newWidth * 100.0) / owner.layoutSpecs[3].timeout);

            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 0x37, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, (byte) 0x37, new byte[]{}), percent));

            // Update count text
            if (owner.countView != null) {
                owner.countView.setText(percent + StringDecoder.decode(new byte[]{}, (byte) 0x37, new byte[]{}));
            }

            // Update progress bar
            owner.progressImage.getLayoutParams().width = newWidth;
            // Changing the width on the existing layout params does not trigger a layout pass by
            // itself, so one is requested here.
            owner.progressImage.requestLayout();

            if (percent >= 100) {
                owner.skipAnimation();
            }
        } else {
            owner.skipAnimation();
        }
    }
}
