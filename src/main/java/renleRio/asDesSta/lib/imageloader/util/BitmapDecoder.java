/*
 * Decodes in two passes: first the bounds only, then the pixels at the largest power-of-two sample
 * that keeps both sides at or above the requested size.
 */
package renleRio.asDesSta.lib.imageloader.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes image bytes, sampled down towards a requested size (0 keeps the full size). */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    public static Bitmap decodeSampled(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, offset, length, options);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            // For a 4000x3000 image and a request of 1000x700, sample goes to 2, then to 4
            // (1000x750), and stops there because 8 would give 500x375.
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }
}
