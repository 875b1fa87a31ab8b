/*
 * Holds the mutable settings shared by the loader, fetcher and load tasks: timeouts, decode size,
 * cache switches and sizes, the loading bitmap and the listener.
 */
package renleRio.asDesSta.lib.imageloader;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

@SuppressLint("NamingConventionWarning")
public final class ImageConfig {
    public static final int UNLIMITED = Integer.MAX_VALUE;
    public final boolean enabled = true;
    public int connectTimeout = 5000;

    public int width = 300;
    public int height = 290;

    public boolean placeholderEnabled = false;

    public boolean memoryCacheEnabled = true;

    public String cacheDir = StringDecoder.decode((byte) -26, new byte[]{}, new byte[]{});

    public boolean diskCacheEnabled = true;
    public int diskCacheSize = 10 * 1024 * 1024;

    public Bitmap loadingBitmap;

    /**
     * This is the maximum heap in kilobytes. For example, a 64 MB heap gives 65536.
     */
    public int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);

    public ImageListener listener;
}
