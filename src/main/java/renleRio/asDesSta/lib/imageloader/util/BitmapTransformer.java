/*
 * Scales bitmaps with filtering, and copies them into same-size ARGB_8888 bitmaps with rounded
 * corners.
 */
package renleRio.asDesSta.lib.imageloader.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** Resizes bitmaps and rounds their corners. */
public final class BitmapTransformer {

    private BitmapTransformer() {
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap toRounded(int radius, Bitmap bitmap) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The source is drawn through a clamped shader inside a rounded rectangle whose corner
        // radius is given in pixels, so the corners outside that rectangle stay transparent.
        new Canvas(out).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return out;
    }
}
