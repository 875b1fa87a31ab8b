/*
 * Bridges an animation to the splash view: when the animation finishes, the panel is told to skip
 * ahead, and start and repeat events are ignored.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import android.view.animation.Animation;

class FadeAnimationListener implements Animation.AnimationListener {

    final SplashView panel;

    FadeAnimationListener(SplashView panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        panel.skipAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
