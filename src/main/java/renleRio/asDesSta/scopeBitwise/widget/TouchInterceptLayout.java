/*
 * Frame layout that, while intercepting is switched on, takes every touch for itself except those
 * landing inside a chosen visible target view, which reach the children as usual. Callers supply
 * the target and toggle the flag through the setters. onInterceptTouchEvent records the latest
 * touch point for the getters. It then converts the target's window position into this layout's
 * coordinates and tests the point against the target's bounds. With the flag off, the default
 * FrameLayout handling applies.
 */
package renleRio.asDesSta.scopeBitwise.widget;

import app.resources.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renleRio.asDesSta.common.util.AppLogger;

public class TouchInterceptLayout extends FrameLayout {
    /**
     * View whose area is left to the children while intercepting; may be null, in which case
     * nothing is exempt.
     */
    private View targetView;
    /**
     * Last touch position seen by onInterceptTouchEvent, in this layout's own coordinates.
     */
    private float touchX;
    private float touchY;
    private boolean interceptEnabled;

    private static final String logTag = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 95);

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setTargetView(View view) {
        targetView = view;
    }

    public View getTargetView() {
        return targetView;
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    /**
     * Takes effect from the next event passed to onInterceptTouchEvent.
     */
    public void setInterceptEnabled(boolean enabled) {
        interceptEnabled = enabled;
    }

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    // While enabled, every touch is intercepted unless it lands inside the visible target view.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Stored before the flag is checked, so the getters update even while intercepting is off.
        touchX = event.getX();
        touchY = event.getY();
        if (interceptEnabled) {
            AppLogger.logInfo(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 95));
            // A target that is invisible or gone exempts nothing, so the touch falls through to
            // being intercepted.
            if (targetView != null && targetView.getVisibility() == View.VISIBLE) {
                AppLogger.logInfo(logTag, StringDecoder.decodeLeadingKey((byte) 95, new byte[]{}, new byte[]{}) + event.getX());
                AppLogger.logInfo(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 95, new byte[]{}) + event.getY());
                int[] locationInWindow = new int[2];
                targetView.getLocationInWindow(locationInWindow);
                int[] ownLocationInWindow = new int[2];
                getLocationInWindow(ownLocationInWindow);
                // the event's coordinates are this layout's own: the target's place is taken relative to it
                int x = locationInWindow[0] - ownLocationInWindow[0];
                int y = locationInWindow[1] - ownLocationInWindow[1];
                AppLogger.logInfo(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 95, new byte[]{}) + x);
                AppLogger.logInfo(logTag, StringDecoder.decodeLeadingKey((byte) 95, new byte[]{}, new byte[]{}) + y);

                AppLogger.logInfo(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 95, new byte[]{}) + targetView.getWidth());
                AppLogger.logInfo(logTag, StringDecoder.decodeLeadingKey((byte) 95, new byte[]{}, new byte[]{}) + targetView.getHeight());

                // The bounds are strict, so a touch exactly on the target's edge is intercepted.
                // Example: the layout at window (0,100) and a 200x80 target at (50,300) give x=50
                // and y=200. A touch at (60,250) then goes to the children, but one at (50,250)
                // does not.
                if (x < event.getX() && event.getX() < x + targetView.getWidth() &&
                        y < event.getY() && event.getY() < y + targetView.getHeight()) {
                    AppLogger.logInfo(logTag, StringDecoder.decodeLeadingKey((byte) 95, new byte[]{}, new byte[]{}));
                    return super.onInterceptTouchEvent(event);
                }
            }
            // Returning true sends the rest of the gesture to this layout's onTouchEvent and
            // cancels it for the children.
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
