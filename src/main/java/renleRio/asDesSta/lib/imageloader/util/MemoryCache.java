package renleRio.asDesSta.lib.imageloader.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Bitmaps in memory, up to a size in KB; the least recently used go first. */
public class MemoryCache extends LruCache<String, Bitmap> {

    public MemoryCache(int sizeKB) {
        super(sizeKB);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return Math.max(1, bitmap.getByteCount() / 1024);
    }
}
