package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * A custom ImageView that allows the user to zoom and pan an image.
 *
 * This view supports zooming with a pinch-to-zoom gesture and panning by dragging the image;
 * further gestures are handled by a {@link DoubleTapListener}.
 */
public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    private static final String LOG_TAG = "";

    /**
     * The matrix used to draw the image, including zoom and pan transformations.
     */
    final Matrix drawMatrix = new Matrix();

    /** The minimum scale factor for the image. */
    float minScale = 2.0F;

    /** The maximum scale factor for the image. */
    public float maxScale = 4.0F;

    /** The scale computed when fitting the image; pinch-zooming out stops here. */
    float currentScale = 1.0F;

    boolean isPendingFit;

    /** The ScaleGestureDetector instance. */
    private ScaleGestureDetector scaleDetector = null;
    /** The GestureDetector instance. */
    private GestureDetector gestureDetector;

    /** Flag to indicate if the initial fit to view has been performed. */
    private boolean needsInitialFit = true;

    /** Array to hold the matrix values. */
    private final float[] matrixValues = new float[0x9];

    /** The last X-coordinate of the focus for a multi-touch gesture. */
    private float lastFocusX;
    /** The last Y-coordinate of the focus for a multi-touch gesture. */
    private float lastFocusY;

    /** A flag to track if a drag gesture is in progress. */
    private boolean isDragging;
    /** The touch slop value to differentiate a tap from a drag. */
    private int touchSlop;
    /** The number of pointers on the screen during the last touch event. */
    private int lastPointerCount;

    /** Horizontal padding around the image when fit to view. */
    private int horizontalPadding;
    /** Vertical padding around the image when fit to view. */
    private int verticalPadding;

    private Context context;

    /**
     * Constructor for programmatically creating the view.
     * @param context The Context the view is running in.
     */
    public ZoomImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Constructor for inflating the view from an XML layout.
     * @param context The Context the view is running in.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Set the scale type to MATRIX to allow for custom transformations
        setScaleType(ScaleType.MATRIX);

        // Initialize gesture detectors and touch listener
        gestureDetector = new GestureDetector(context, new DoubleTapListener(this));

        scaleDetector = new ScaleGestureDetector(context, this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    /**
     * Gets the bounding rectangle of the currently displayed drawable,
     * adjusted by the current matrix transformation.
     * @return The transformed RectF of the drawable.
     */
    private RectF getDrawableRect() {
        Matrix m = this.drawMatrix;
        RectF rect = new RectF();
        Drawable drawable = ZoomImageView.this.getDrawable();

        if (drawable != null) {
            // Set initial rectangle to the drawable's intrinsic bounds
            rect.set(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Apply the transformation matrix to the rectangle
            m.mapRect(rect);
        }
        return rect;
    }

    /**
     * Checks if a touch movement exceeds the touch slop threshold.
     * @param dx The change in X-coordinate since the last touch event.
     * @param dy The change in Y-coordinate since the last touch event.
     * @return True if the movement is greater than the touch slop, false otherwise.
     */
    private boolean exceedsTouchSlop(float dx, float dy) {
        double distance = Math.sqrt(dx * dx + dy * dy);
        return distance >= touchSlop;
    }

    /**
     * Constrains the image translation to prevent it from being panned off-screen.
     * This method ensures the image edges do not go beyond the view's visible area.
     */
    final void clampTranslation() {
        final RectF rect = getDrawableRect();
        final int width = getWidth(), height = getHeight();
        float dx = 0f, dy = 0f;

        AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}) + rect.width()+
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60)+ (width - horizontalPadding * 2));

        // Horizontal clamping
        if (rect.width() + 0.01 >= width - horizontalPadding * 2) {
            if (rect.left > horizontalPadding)
                dx = -rect.left + horizontalPadding;
            if (rect.right < width - horizontalPadding)
                dx = width - horizontalPadding - rect.right;
        }

        // Vertical clamping
        if (rect.height() + 0.01 >= height - verticalPadding * 2) {
            if (rect.top > verticalPadding)
                dy = -rect.top + verticalPadding;
            if (rect.bottom < height - verticalPadding)
                dy = height - verticalPadding - rect.bottom;
        }

        this.drawMatrix.postTranslate(dx, dy);
    }

    /**
     * Gets the current scale of the image from the matrix.
     * @return The current scale factor.
     */
    public final float getCurrentScale() {
        this.drawMatrix.getValues(this.matrixValues);
        return this.matrixValues[0];
    }

    /**
     * Sets the horizontal padding for the view.
     * @param padding The desired horizontal padding in pixels.
     */
    public void setHorizontalPadding(int padding) {
        this.horizontalPadding = padding;
    }

    /**
     * Gets the cropped bitmap of the image based on the view's current dimensions and padding.
     * @return A Bitmap containing the cropped image.
     */
    public Bitmap getCroppedBitmap() {
        Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        this.draw(c);

        return Bitmap.createBitmap(b, horizontalPadding, verticalPadding,
                getWidth() - (horizontalPadding * 2), getWidth() - (horizontalPadding * 2));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onGlobalLayout() {
        if (needsInitialFit) {
            final Drawable drawable = getDrawable();
            if (drawable == null) return;

            // Calculate vertical padding based on view height and target width
            final int viewWidth = getWidth() - (horizontalPadding * 2);
            final int viewHeight = getHeight() - (viewWidth);
            this.verticalPadding = viewHeight/2;

            DisplayMetrics v = new DisplayMetrics();
            ((WindowManager) context.getSystemService(StringDecoder.decode((byte) 60,
                    new byte[]{}, new byte[]{}))).
                    getDefaultDisplay().getMetrics(v);

            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode((byte) 60, new byte[]{}, new byte[]{})+
                    v.widthPixels);
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
            StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{})+
            v.heightPixels);
            final int viewWidth2 = v.widthPixels;
            final int viewHeight2 = v.heightPixels;

            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{})+
                    viewWidth2);
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{})+
                    viewHeight2);

            final int drawableWidth = drawable.getIntrinsicWidth();
            final int drawableHeight = drawable.getIntrinsicHeight();

            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{})+
                    drawableWidth);
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode((byte) 60, new byte[]{}, new byte[]{})+
                    drawableHeight);
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{})+
                            (getWidth() - (horizontalPadding * 2)));
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{})+
                            (getHeight() - (verticalPadding * 2)));

            float scale = 1.0f;

            // Determine the scale needed to fit the image to the view
            if (drawableWidth < viewWidth2-(horizontalPadding * 2) &&
                    drawableHeight > viewHeight2-(verticalPadding * 2)) {
                scale = (viewWidth2 * 1.0f - (horizontalPadding * 2))/drawableWidth;
                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                        StringDecoder.decode((byte) 60, new byte[]{}, new byte[]{})+
                        scale);
            }

            if (drawableHeight < viewHeight2-(verticalPadding * 2) &&
                    drawableWidth > viewWidth2-(horizontalPadding * 2)) {
                scale = (viewHeight2 * 1.0f - (verticalPadding * 2))/drawableHeight;
                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{})+
                    scale);
            }

            if (drawableWidth < viewWidth2-(horizontalPadding * 2) &&
                    drawableHeight < viewHeight2-(verticalPadding * 2)) {
                scale = Math.max((viewWidth2 * 1.0f - (horizontalPadding * 2))/drawableWidth,
                        (viewHeight2 * 1.0f - (verticalPadding * 2))/drawableHeight);

                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                        StringDecoder.decode((byte) 60, new byte[]{}, new byte[]{})+
                                scale);

            }

            if (drawableWidth > viewWidth2-(horizontalPadding * 2) &&
                    drawableHeight > viewHeight2-(verticalPadding * 2)) {
                scale = Math.min(viewWidth2 * 1.0f / drawableWidth, viewHeight2 * 1.0f / drawableHeight);

                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{})+
                            scale);
            }

            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{})+
                    scale);

            // Apply the calculated scale and center the image
            this.currentScale = scale;
            this.minScale = scale*0.8f;
            this.maxScale = scale*4f;

            this.drawMatrix.postTranslate((viewWidth2 - drawableWidth) / 2,
                    (viewHeight2 - drawableHeight) / 2);
            this.drawMatrix.postScale(scale, scale, viewWidth2 / 2, viewHeight2 / 2);
            setImageMatrix(this.drawMatrix);

            // Mark as fitted to prevent this from running again
            needsInitialFit = false;
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        final float currentScale = getCurrentScale();
        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null)
            return true;

        if ((currentScale < maxScale && scaleFactor > 1f) ||
                (currentScale > this.currentScale && scaleFactor < 1f)) {

            // Clamp the scale factor to prevent excessive zooming in or out
            if (scaleFactor * currentScale < this.currentScale)
                scaleFactor = this.currentScale / currentScale;

            if (scaleFactor * currentScale > maxScale)
                scaleFactor = maxScale / currentScale;

            // Apply the scale transformation around the focal point of the pinch
            this.drawMatrix.postScale(scaleFactor, scaleFactor,
                    detector.getFocusX(), detector.getFocusY());

            // Clamp the translation to keep the image within view bounds
            clampTranslation();

            // Apply the new matrix to the ImageView
            setImageMatrix(this.drawMatrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Always return true to signal that the scale gesture has started.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // No-op
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // First, let the GestureDetector handle the event. If it consumes it, we return true
        // and stop processing.
        if (gestureDetector.onTouchEvent(event))
            return true;

        // Pass the event to the ScaleGestureDetector for processing pinch-to-zoom gestures.
        scaleDetector.onTouchEvent(event);

        // Calculate focus point (average of all touch points).
        final int pointerCount = event.getPointerCount();
        float focusX = 0f, focusY = 0f;
        for (int i = 0; i < pointerCount; i++) {
            focusX += event.getX(i);
            focusY += event.getY(i);
        }
        focusX /= pointerCount;
        focusY /= pointerCount;

        // If the number of pointers on the screen changes, reset the dragging state to prevent
        // jerky transitions. This happens when a user starts or stops a multi-touch gesture.
        if (pointerCount != this.lastPointerCount) {
            this.isDragging = false;
            this.lastFocusX = focusX;
            this.lastFocusY = focusY;
        }
        this.lastPointerCount = pointerCount;

        // Handle the different types of motion events.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Calculate the distance moved since the last touch event.
                float dx = focusX - this.lastFocusX;
                float dy = focusY - this.lastFocusY;

                // Only start dragging if the movement exceeds the touch slop threshold.
                // This prevents small, unintentional movements from being registered as a drag.
                if (!this.isDragging) {
                    this.isDragging = exceedsTouchSlop(dx, dy);
                }

                // If we are currently dragging and a drawable is available...
                if (this.isDragging && getDrawable() != null) {
                    RectF rect = getDrawableRect();
                    float translateX = 0f, translateY = 0f;

                    // Prevent horizontal panning if the image's width is not larger than the view's.
                    if (!(rect.width() <= getWidth() - (horizontalPadding * 2)))
                        translateX = dx;

                    // Prevent vertical panning if the image's height is not larger than the view's.
                    if (!(rect.height() <= getHeight() - (verticalPadding * 2)))
                        translateY = dy;

                    // Apply the translation to the matrix and clamp it to the view bounds.
                    this.drawMatrix.postTranslate(translateX, translateY);
                    clampTranslation();
                    setImageMatrix(this.drawMatrix);
                }

                // Update the last focus point for the next touch event.
                this.lastFocusX = focusX;
                this.lastFocusY = focusY;
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset pointer count on touch end or cancellation.
                this.lastPointerCount = 0;
                return true;
        }
        return true;
    }
}
