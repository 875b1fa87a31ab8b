/*
 * Draws a square frame over whatever lies beneath it. It fills the four strips around a centred
 * square with one colour, then outlines the square with a stroke one density-independent pixel
 * wide. The square's side is the view width minus the inset on each side, so the inset given by
 * the owning layout sets both the frame size and its horizontal margins.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class FrameOverlayView extends View {

    private int inset;
    private int verticalInset;
    private int squareSize;
    private int borderColor = Color.parseColor(StringDecoder.decodeKeyFirst((byte) 0x8e, new byte[]{  }, new byte[]{  }));
    private int strokeWidth = 1;
    private Paint paint;

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public void setInset(int inset) {
        this.inset = inset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int squareSize = getWidth() - (inset * 2);
        this.squareSize = squareSize;
        // Centres the square vertically; e.g. a 1000x1600 view with inset 40 gives a 920 square
        // with 340 pixels of fill above and below.
        int verticalInset = (getHeight() - squareSize) / 2;
        this.verticalInset = verticalInset;

        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{  }, new byte[]{  }, (byte) 0x8e)));
        paint.setStyle(Paint.Style.FILL);
        // The left and right strips span the full height, while the top and bottom strips fill
        // only the gap between them, so no area is painted twice.
        canvas.drawRect(0, 0, inset, getHeight(), paint);
        canvas.drawRect(getWidth() - inset, 0, getWidth(), getHeight(), paint);
        canvas.drawRect(inset, 0, getWidth() - inset, verticalInset, paint);
        canvas.drawRect(inset, getHeight() - verticalInset, getWidth() - inset, getHeight(), paint);
        paint.setColor(borderColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(inset, verticalInset, getWidth() - inset, getHeight() - verticalInset, paint);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 1 dp to pixels for the current screen density and replaces the field's default
        // of 1.
        this.strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        this.paint = new Paint();
        paint.setAntiAlias(true);
    }
}
