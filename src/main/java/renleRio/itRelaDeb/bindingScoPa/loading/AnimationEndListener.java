package renleRio.itRelaDeb.bindingScoPa.loading;

import android.view.animation.Animation;

/**
 * Animation listener that notifies the owning {@link LoadingPopup}
 * once the animation has ended.
 */
class AnimationEndListener implements Animation.AnimationListener {

    /** Owning popup to notify when the animation completes. */
    final LoadingPopup owner;

    /**
     * Creates a new animation end listener.
     *
     * @param popup popup to notify on animation completion
     */
    AnimationEndListener(LoadingPopup popup) {
        owner = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // No-op.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // No-op.
    }
}
