/*
 * Lets the loader fetch bytes, or a cached bitmap, by key.
 */
package renleRio.asDesSta.lib.imageloader;

import android.graphics.Bitmap;

public interface ImageSource {
    Bitmap getBitmap(String key);

    byte[] fetchBytes(String key);

}
