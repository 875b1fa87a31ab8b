package renleRio.itRelaDeb.bindingScoPa.loading;

import android.animation.ValueAnimator;

class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SplashView panel;

    CounterUpdateListener(SplashView panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int opacity = (Integer) animation.getAnimatedValue();
        panel.secondaryTextView.setText(SplashView.truncateUtf8Bytes(panel.titleText, 0, opacity));
    }
}
