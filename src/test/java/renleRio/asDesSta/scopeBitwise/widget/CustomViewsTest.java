/*
 * Exercises three custom views in one method. MaxSizeFrameLayout caps its measured size at its
 * maxWidth and maxHeight attributes. AutoSizeTextView lowers its text size when the text doesn't
 * fit. TouchInterceptLayout takes touches that fall outside its target view and lets touches on
 * the target pass. The layout helper forces an exact measure and places each view at the origin,
 * which every check needs before it looks at sizes or hit areas.
 */
package renleRio.asDesSta.scopeBitwise.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    private static void layout(View view, int width, int height) {
        // EXACTLY specs ask for the given size, but a view may still measure itself differently,
        // as the frame does.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void maxSizeCapsTheMeasure_longTextShrinks_touchesOutsideTheTargetAreTaken_onesOnItPassBelowABar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MaxSizeFrameLayout frame = new MaxSizeFrameLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.maxWidth, "120px").addAttribute(android.R.attr.maxHeight, "80px").build());
        // Asked for exactly 500x400, the frame reports 120x80, so its maxima win over the parent's
        // exact spec.
        layout(frame, 500, 400);
        assertEquals(120, frame.getMeasuredWidth());
        assertEquals(80, frame.getMeasuredHeight());

        AutoSizeTextView text = new AutoSizeTextView(activity);
        text.setTextSize(40);
        text.setText("A title far too long for the narrow box it sits in");
        float before = text.getTextSize();
        layout(text, 200, 100);
        // The shrink is checked only after a draw, so the fitting may happen while drawing rather
        // than in layout.
        text.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(text.getTextSize() < before);

        TouchInterceptLayout touch = new TouchInterceptLayout(activity);
        View target = new View(activity);
        touch.addView(target, 50, 50);
        FrameLayout belowABar = new FrameLayout(activity);
        // A top padding of 100 puts the intercept layout 100 px down, like content that sits below
        // a bar.
        belowABar.setPadding(0, 100, 0, 0);
        belowABar.addView(touch, 300, 300);
        activity.setContentView(belowABar);
        touch.setTargetView(target);
        touch.setInterceptEnabled(true);
        layout(belowABar, 300, 400);
        long now = SystemClock.uptimeMillis();
        // (200,200) is outside the 50x50 target at the top left, so the touch is intercepted, and
        // getTouchX gives back the event's x of 200.
        assertTrue(touch.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0)));
        assertEquals(200f, touch.getTouchX(), 0f);
        // (25,25) lies on the target, so this touch is let through.
        assertFalse(touch.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 25, 25, 0)));
    }
}
