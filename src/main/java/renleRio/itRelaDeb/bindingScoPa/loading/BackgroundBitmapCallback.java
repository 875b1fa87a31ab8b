/*
 * Bitmap callback that shows a loaded bitmap as its SplashView's background. It wraps the bitmap
 * in a drawable built with the owner activity's resources.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Sets the decoded bitmap to the background imageview.
 */
class BackgroundBitmapCallback implements BitmapCallback {
    final SplashView owner;

    BackgroundBitmapCallback(SplashView splashView) {
        this.owner = splashView;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // A null bitmap is ignored, so the background keeps whatever it showed before.
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(owner.activity.getResources(), bitmap);
            owner.backgroundImage.setImageDrawable(drawable);
        }
    }
}
