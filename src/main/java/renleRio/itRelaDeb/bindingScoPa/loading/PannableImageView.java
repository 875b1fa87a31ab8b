/*
 * Shows a view-sized window cut out of a larger source bitmap and moves that window by pan deltas.
 * setBitmap stores the source and shows a full copy of it. Each pan call checks that the shifted
 * window stays inside the source, then crops a new bitmap and redraws. onDraw paints the window
 * that was cut last at the view's top-left corner.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import renleRio.asDesSta.common.util.AppLogger;

public class PannableImageView extends View {

    /**
     * These are the window offsets into the source; nothing in this class changes them from zero,
     * so each pan is measured from the source origin.
     */
    private int offsetX = 0;
    private int offsetY = 0;
    private Bitmap panBitmap;
    private Bitmap sourceBitmap;
    private Paint paint = new Paint();

    public PannableImageView(Context context) {
        this(context, null);
    }

    /**
     * y comes first and is a float, while x is a double; both are truncated to int when cropping.
     */
    public void pan(float y, double x) {
        // Returns early before layout or before a bitmap is set, because the bounds check needs
        // both sizes.
        if (getHeight() <= 0 || getWidth() <= 0 || sourceBitmap == null) return;
        String tag = StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 0x7a);
        String msg1 = StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 0x7a, new byte[] {  });
        AppLogger.logInfo(tag, msg1 + offsetY
                + StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 0x7a, new byte[] {  }) + y
                + StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 0x7a, new byte[] {  }) + sourceBitmap.getHeight()
                + StringDecoder.decodeKeyFirst((byte) 0x7a, new byte[] {  }, new byte[] {  }) + getHeight());
        AppLogger.logInfo(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 0x7a),
                StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 0x7a, new byte[] {  }) + offsetX
                + StringDecoder.decodeKeyFirst((byte) 0x7a, new byte[] {  }, new byte[] {  }) + x
                + StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 0x7a, new byte[] {  }) + sourceBitmap.getWidth()
                + StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 0x7a) + getWidth());
        // Rejects the whole move if either axis would leave the source; e.g. a 2000-high source in
        // an 800-high view accepts y from 0 to 1200, so y = 1300 changes nothing.
        if (!(offsetY + y >= 0 && offsetY + y <= sourceBitmap.getHeight() - getHeight() && offsetX + x >= 0 && offsetX + x <= sourceBitmap.getWidth() - getWidth())) return;
        panBitmap = Bitmap.createBitmap(sourceBitmap, (int) x + offsetX, (int) y + offsetY, getWidth(), getHeight());
        invalidate();
    }

    public PannableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // Until the first accepted pan, a full-size copy is drawn unscaled from the top-left.
        panBitmap = Bitmap.createBitmap(bitmap);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (panBitmap != null) {
            canvas.drawBitmap(panBitmap, 0, 0, paint);
        }
    }

    public PannableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
