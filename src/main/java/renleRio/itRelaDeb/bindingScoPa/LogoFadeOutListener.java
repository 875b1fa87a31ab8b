/*
 * Animation listener that calls hardSoCallback.dismissListener.onFinished when the fade-out
 * starts. When the fade-out ends, it marks the logo as replaced and adds
 * hardSoCallback.appIconView to the held layout.
 */
package renleRio.itRelaDeb.bindingScoPa;

import android.view.animation.Animation;
import android.widget.FrameLayout;

// 实现 Animation.AnimationListener 接口
class LogoFadeOutListener implements Animation.AnimationListener {

    final FrameLayout layout;

    LogoFadeOutListener(FrameLayout layout) {
        this.layout = layout;
    }

    // 动画结束时调用
    @Override
    public void onAnimationEnd(Animation animation) {
        hardSoCallback.logoReplaced = true;
        hardSoCallback.addIconToLayout(layout, hardSoCallback.appIconView);
    }

    // 动画开始时调用
    @Override
    public void onAnimationStart(Animation animation) {
        // Unlike the fade-in listener, this calls onFinished without checking startReleased.
        hardSoCallback.dismissListener.onFinished();
    }

    // 动画重复时调用
    @Override
    public void onAnimationRepeat(Animation animation) {
        // 不需要处理
    }
}
