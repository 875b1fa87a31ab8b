/*
 * Drives the width of the splash view's progress image from an integer ValueAnimator, applying
 * each animated value as the image's layout width.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import android.animation.ValueAnimator;

class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final SplashView panel;

    WidthAnimatorListener(SplashView panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (panel.progressImage == null) {
            return;
        }

        int width = (Integer) animation.getAnimatedValue();
        // Zero or negative values are skipped, so the image keeps its last positive width.
        if (width > 0) {
            panel.progressImage.getLayoutParams().width = width;
            panel.progressImage.requestLayout();
        }
    }
}
