/*
 * Animates the zoom view toward a target scale in frames posted about 16 ms apart. Each frame
 * multiplies the view's shared draw matrix by 1.07 or 0.93 around a fixed pivot, clamps the
 * translation and reapplies the matrix. Once the target is reached or passed, a final correction
 * scale lands exactly on it and clears the view's pending-fit flag.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import android.graphics.Matrix;

class ZoomStepRunnable implements Runnable {

    final ZoomImageView view;

    private float pivotX;
    private float pivotY;
    private float scaleStep;
    private float targetScale;

    static final float zoomInFactor  = 1.07f;
    static final float zoomOutFactor = 0.93f;

    public ZoomStepRunnable(ZoomImageView view, float targetScale, float pivotX, float pivotY) {
        this.view = view;
        this.targetScale = targetScale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // The step direction is chosen once, from the scale at construction time.
        this.scaleStep = view.getCurrentScale() < this.targetScale ? zoomInFactor : zoomOutFactor;
    }

    @Override
    public void run() {
        Matrix matrix = view.drawMatrix;
        matrix.postScale(scaleStep, scaleStep, pivotX, pivotY);
        view.clampTranslation();
        view.setImageMatrix(view.drawMatrix);
        float currentScale = view.getCurrentScale();
        if ((scaleStep > 1f && currentScale < targetScale) || (scaleStep < 1f && targetScale < currentScale)) {
            view.postDelayed(this, 16);
        } else {
            // For example, a target of 2.0 overshot to 2.1 gives a correction of about 0.952.
            float correction = targetScale / currentScale;
            view.drawMatrix.postScale(correction, correction, pivotX, pivotY);
            view.clampTranslation();
            view.setImageMatrix(view.drawMatrix);
            view.isPendingFit = false;
        }
    }
}
