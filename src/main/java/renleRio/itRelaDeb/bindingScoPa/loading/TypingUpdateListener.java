/*
 * Animator update listener for a typing effect. On each frame, the secondary text is set to
 * SplashView.truncateUtf8Bytes of the title, from 0 to the animated value.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import android.animation.ValueAnimator;

class TypingUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SplashView panel;

    TypingUpdateListener(SplashView panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator that produces Integer values.
        int typedBytes = (Integer) animation.getAnimatedValue();
        panel.secondaryTextView.setText(SplashView.truncateUtf8Bytes(panel.titleText, 0, typedBytes));
    }
}
