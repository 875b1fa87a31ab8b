/*
 * Bitmap callback that logs a loaded bitmap and puts it, as a drawable, into the SplashView's
 * progress image. A null bitmap is skipped, so the view keeps its previous image.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import renleRio.asDesSta.common.util.AppLogger;

class ProgressBarBitmapCallback implements BitmapCallback {

    final SplashView panel;

    ProgressBarBitmapCallback(SplashView panel) {
        this.panel = panel;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            // The logged text ends with the bitmap's toString.
            AppLogger.logInfo(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 0x7f), StringDecoder.decodeKeyFirst((byte) 0x7f, new byte[] {  }, new byte[] {  }) + bitmap.toString());
            BitmapDrawable icon = new BitmapDrawable(panel.activity.getResources(), bitmap);
            panel.progressImage.setImageDrawable(icon);
        }
    }
}
