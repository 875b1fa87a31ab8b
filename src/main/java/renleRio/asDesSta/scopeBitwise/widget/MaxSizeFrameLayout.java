/*
 * Caps a FrameLayout's measured width and height at maximums read from styled attributes, while
 * still honouring smaller limits from the parent. Only the two-argument constructor reads the
 * caps. The other constructors leave both at 0, which disables capping.
 */
package renleRio.asDesSta.scopeBitwise.widget;

import app.resources.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MaxSizeFrameLayout extends FrameLayout {
    private int maxWidth;
    private int maxHeight;

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ATTRS);
        // Pixel offsets default to 0 when the attribute is absent, meaning no cap on that side.
        maxWidth = attributes.getDimensionPixelOffset(ResourceIds.Styleable.MAX_WIDTH, 0);
        maxHeight = attributes.getDimensionPixelOffset(ResourceIds.Styleable.MAX_HEIGHT, 0);
        attributes.recycle();
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // A cap of 0 means no limit. Otherwise the size is lowered and the parent's mode kept: an
        // 800px AT_MOST spec with a 600px cap becomes 600px AT_MOST, while a 500px spec stays
        // unchanged.
        if (width > maxWidth && maxWidth > 0) {
            width = maxWidth;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }

        if (height > maxHeight && maxHeight > 0) {
            height = maxHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, heightMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        // Measures the children with the capped specs, and the measured size it sets replaces any
        // set just above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
