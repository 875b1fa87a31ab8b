/*
 * Stacks a zoomable image view under a square frame overlay, both filling the layout, and gives
 * both the same inset so the frame marks the crop area. loadImage reads an image file, turns it
 * upright from its EXIF orientation and hands it to the zoom view. getBitmap returns the zoom
 * view's crop. The inset starts as 20 dp converted to pixels, while setInset takes a raw pixel
 * value and passes it to both children.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.io.FileInputStream;

import renleRio.asDesSta.common.util.AppLogger;

public class ZoomFrameLayout extends RelativeLayout {

    private String tag = StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[] {  }, new byte[] {  });
    private int inset = 20;
    private ZoomImageView zoomView;
    private FrameOverlayView overlayView;

    public ZoomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomView = new ZoomImageView(context);
        overlayView = new FrameOverlayView(context);
        // Both children share one MATCH_PARENT params object; the overlay is added second, so it
        // draws on top of the image.
        RelativeLayout.LayoutParams params = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(zoomView, params);
        addView(overlayView, params);
        // For example, at a display density of 3.0 the 20 dp default becomes 60 pixels before both
        // children receive it.
        inset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, inset, getResources().getDisplayMetrics());
        zoomView.setHorizontalPadding(inset);
        overlayView.setInset(inset);
    }

    /**
     * Returns a new bitmap rotated about the origin with filtering; a null source gives null.
     */
    private static Bitmap rotateBitmap(Bitmap source, float degrees) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Maps the EXIF orientation to degrees of rotation. An empty path, a read error, a missing tag
     * or any other orientation value, including mirrored ones, gives 0.
     */
    private static int readExifRotation(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 0x3a), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Unlike the constructor, this method uses the value as given in pixels, with no dp
     * conversion.
     */
    public void setInset(int inset) {
        this.inset = inset;
        zoomView.setHorizontalPadding(inset);
        overlayView.setInset(inset);
    }

    public Bitmap getBitmap() {
        return zoomView.getCroppedBitmap();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The boolean argument is not read. Any failure while reading or decoding is logged and leaves
     * the zoom view showing its previous image.
     */
    public void loadImage(String filePath, boolean unusedFlag) {
        Bitmap capturedBitmap = null;
        try {
            String hdr = StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 0x3a, new byte[] {  });
            String bd = StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 0x3a) + filePath;
            AppLogger.logWarning(hdr, bd);
            // Rotation in degrees taken from the file's EXIF orientation tag
            int exifRotation = readExifRotation(filePath);
            AppLogger.logWarning(StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 0x3a, new byte[] {  }),
                    StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 0x3a) + exifRotation);
            FileInputStream fIn = new FileInputStream(filePath);
            AppLogger.logWarning(StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 0x3a, new byte[] {  }),
                    StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[] {  }, new byte[] {  }));
            // Decodes through the open file descriptor, and the stream is closed right after
            // decoding.
            Bitmap rot = BitmapFactory.decodeFileDescriptor(fIn.getFD());
            fIn.close();

            // A null result means the file could not be decoded, so nothing is passed on. Both
            // branches go through rotateBitmap, and at 0 degrees the rotation leaves the image as
            // it is.
            if (rot != null) {
                if (exifRotation != 0) {
                    capturedBitmap = rotateBitmap(rot, exifRotation);
                } else {
                    capturedBitmap = rotateBitmap(rot, 0.0f);
                }
            }
        } catch (Exception e) {
            // Logging the exception is itself guarded; if logging throws, the method returns
            // without trying to show an image.
            try {
                AppLogger.logWarning(tag, e.getMessage());
            } catch (Exception logError) {
                AppLogger.logWarning(tag, logError.getMessage());
                return;
            }
        }
        try {
            // Only a successfully decoded bitmap replaces the zoom view's content.
            if (capturedBitmap != null) {
                zoomView.setImageBitmap(capturedBitmap);
            }
        } catch (Exception e) {
            AppLogger.logWarning(tag, e.getMessage());
        }
    }
}
