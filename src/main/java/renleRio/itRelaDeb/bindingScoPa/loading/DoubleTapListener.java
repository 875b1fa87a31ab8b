package renleRio.itRelaDeb.bindingScoPa.loading;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles Double tap for Zoom
 */
class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView owner;

    DoubleTapListener(ZoomImageView zoomImageView) {
        this.owner = zoomImageView;
    }

    /**
     * Sets the animation for zooming (Make center on double tap the anchor point)
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (owner.isPendingFit) {
            return true;
        }

        float x = e.getX();
        float y = e.getY();

        if (owner.getCurrentScale() < owner.minScale) {
            // Zoom in around the tapped point
            owner.postDelayed(new ZoomStepRunnable(owner, owner.minScale, x, y), 16);
            owner.isPendingFit = true;
        } else {
            // Zoom back around the tapped point
            owner.postDelayed(new ZoomStepRunnable(owner, owner.currentScale, x, y), 16);
            owner.isPendingFit = true;
        }
        return true;
    }
}
