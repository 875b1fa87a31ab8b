package renleRio.itRelaDeb.bindingScoPa.loading;

import android.graphics.Bitmap;

/**
 * Callback interface for bitmap decoding.
 */
interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
