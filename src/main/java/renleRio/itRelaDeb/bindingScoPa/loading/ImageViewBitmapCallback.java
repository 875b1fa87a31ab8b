package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import renleRio.asDesSta.common.util.AppLogger;

/** Image view bitmap callback, renders the loaded image or a fallback background. */
class ImageViewBitmapCallback implements BitmapCallback {
    /** Image view to display the bitmap. */
    final ImageView imageView;
    final SplashView holder;

    /**
     * Creates a background image callback for the provided view.
     *
     * @param splashView view whose activity supplies the resources
     * @param imageView target image view
     */
    ImageViewBitmapCallback(SplashView splashView,ImageView imageView) {
        holder = splashView;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            this.imageView.setBackgroundColor(Color.parseColor(StringDecoder.decode((byte) 127,
                    new byte[]{}, new byte[]{})));
        } else {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 127),
                    StringDecoder.decode(new byte[]{}, (byte) 127, new byte[]{})
                            + this.imageView.toString());
            this.imageView.setImageDrawable(
                    new BitmapDrawable(holder.activity.getResources(), bitmap));
        }
    }
}
