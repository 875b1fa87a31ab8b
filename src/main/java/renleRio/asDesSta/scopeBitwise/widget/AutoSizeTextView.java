/*
 * Draws text that, on its first sized draw, shrinks its pixel size so the whole string fits the
 * view's width (less 10px) times its line count, with a floor of 11sp. All of the work happens in
 * onDraw. The first pass measures the text, stores a reduced size in originalTextSize and sets
 * scaleRatio. Later passes reapply that stored size before drawing.
 */
package renleRio.asDesSta.scopeBitwise.widget;

import app.resources.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import renleRio.asDesSta.common.util.DisplayUtils;
import renleRio.asDesSta.common.util.AppLogger;

public class AutoSizeTextView extends AppCompatTextView {
    private TextPaint paint;
    /**
     * Stays negative until a shrink has been computed; once positive, onDraw skips all measuring.
     */
    private float scaleRatio = -1.0f;
    /**
     * Starting text size in pixels, later overwritten by the shrunk size; null until captured.
     */
    private Float originalTextSize;

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = getPaint();
        originalTextSize = paint.getTextSize();
    }

    // Shrinks the text once so that it fits into maxLines lines, but not below 11.
    @Override
    protected void onDraw(Canvas canvas) {
        // After a shrink, the stored size is set again before every draw so the view keeps it.
        if (scaleRatio > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
        super.onDraw(canvas);
        if (scaleRatio > 0) {
            return;
        }
        // Only the three-argument constructor fills these fields, so the other two constructors
        // rely on this lazy capture.
        if (paint == null || originalTextSize == null) {
            paint = getPaint();
            originalTextSize = paint.getTextSize();
            if (paint == null) {
                return;
            }
        }
        AppLogger.logInfo(StringDecoder.decodeLeadingKey((byte) -27, new byte[]{}, new byte[]{}),
                StringDecoder.decodeLeadingKey((byte) -27, new byte[]{}, new byte[]{})
                + getText() + StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -27, new byte[]{})
                + getTextSize() + StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -27, new byte[]{})
                + toString());
        if (!TextUtils.isEmpty(getText())) {
            float textWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), paint);
            // A max lines value of -1 is counted as a single line.
            final int maxLines = getMaxLines() == -1 ? 1 : getMaxLines();
            AppLogger.logInfo(StringDecoder.decodeLeadingKey((byte) -27, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -27) +
                    textWidth + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -27) +
                    maxLines + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -27) +
                    getWidth());
            // Example: width 210 and 2 lines give room for (210-10)*2=400px, so text 500px wide
            // gives a ratio of 0.8 and a 40px size becomes 32px.
            if (textWidth > (getWidth() - 10) * maxLines) {
                scaleRatio = (getWidth() - 10) * maxLines / textWidth;
                originalTextSize *= scaleRatio;
                if (originalTextSize < DisplayUtils.spToPx(getContext(), 11.0F)) {
                    originalTextSize = (float) DisplayUtils.spToPx(getContext(), 11.0F);
                }
            }
            // This also runs when the text already fits, but scaleRatio then stays negative, so
            // the measuring repeats on the next draw.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
    }
}
