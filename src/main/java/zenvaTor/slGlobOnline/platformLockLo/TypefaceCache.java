/*
 * Process-wide synchronized cache that loads each font path once, from a file or from the app's
 * assets, and returns the same Typeface on later calls.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {
    private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    public static synchronized Typeface loadTypeface(Context context, String fontPath) {        
        if (!cache.containsKey(fontPath)) {
            Typeface typeface;
            // A path starting with the decoded prefix is read from the file system; any other path
            // is resolved inside assets.
            if (fontPath.startsWith(StringDecoder.decode((byte) 0x0A2,new byte[]{}, new byte[]{}))) {
                typeface = Typeface.createFromFile(fontPath);
            } else {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            }
            cache.put(fontPath, typeface);
        }
        return cache.get(fontPath);
    }
}
