/*
 * Shrinks an image file to fit a maximum width and height, corrects its EXIF orientation and
 * writes it as a new JPEG in an output directory. compress, which process calls, reads only the
 * bounds first and turns them into a sample size with calculateInSampleSize. It then decodes the
 * sampled bitmap, applies any mirror and rotation found by readExifOrientation through a Matrix,
 * and passes the result to saveBitmap. Any failure yields null instead of the written file's
 * absolute path.
 */
package renleRio.itRelaDeb.bindingScoPa.photo.compress.exif;

import app.resources.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import renleRio.asDesSta.common.util.AppLogger;

public class ImageCompressor extends PathProcessor {

    private static final String TAG = StringDecoder.decode((byte) 228, new byte[] {  }, new byte[] {  });
    private File outputDir;
    private int maxWidth;
    private int maxHeight;

    public ImageCompressor(File outputDir, int maxWidth, int maxHeight) {
        this.outputDir = outputDir;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * A limit of -1 is disabled. lowerBound is the smallest factor that fits the pixel budget, and
     * upperBound is the largest that keeps both sides at or above minSideLength. E.g. 4000x3000
     * with 960 and 1228800 gives lowerBound ceil(sqrt(9.77)) = 4 and upperBound min(4, 3) = 3, so
     * 4 is returned.
     */
    private static int estimateSampleSize(BitmapFactory.Options options,
                                          int minSideLength,
                                          int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 :
                (int) Math.min(Math.floor(w / minSideLength),
                        Math.floor(h / minSideLength));

        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        // When both limits are set and overlap, the larger factor upperBound wins, shrinking as
        // far as the side limit allows.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * Estimates up to 8 round up to a power of two, larger ones to the next multiple of 8: 4 stays
     * 4, 5 becomes 8, 11 becomes 16.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int minSideLength,
                                            int maxNumOfPixels) {
        int initialSize = estimateSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * Returns false if the file cannot be opened or compress reports failure; a failed close is
     * only logged.
     */
    private static boolean saveBitmap(Bitmap bitmap, File file) {
        boolean ok = true;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException ex) {
            ok = false;
            AppLogger.logWarning(TAG, ex.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    AppLogger.logWarning(TAG, ex.getMessage());
                }
            }
        }
        return ok;
    }

    /**
     * A missing tag reads as 1; an unreadable file is logged and yields no rotation and no
     * mirroring.
     */
    private static ExifOrientation readExifOrientation(String path) {
        int degree = 0;
        boolean mirror = false;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[] {  }, (byte)228, new byte[] {  }),
                    1);
            // mirrored orientations set the flag and fall through to their rotation
            switch (orientation) {
                // E.g. 7 sets mirror and falls into 6, giving 90 degrees mirrored; 2 only mirrors,
                // and 1 or unknown values keep the defaults.
                case 7: mirror = true;
                case 6: degree = 90; break;
                case 4: mirror = true;
                case 3: degree = 180; break;
                case 5: mirror = true;
                case 8: degree = 270; break;
                case 2: mirror = true;
            }
        } catch (IOException ex) {
            AppLogger.logWarning(TAG, ex.getMessage());
        }
        return new ExifOrientation(degree, mirror);
    }

    /**
     * Combines the millisecond time, a decoded string and a random number below 1000, so calls
     * within one millisecond still tend to get distinct names.
     */
    protected String generateFileName() {
        return System.currentTimeMillis() + StringDecoder.decode(new byte[] {  }, (byte)228, new byte[] {  }) + new Random().nextInt(1000);
    }

    @Override
    public String process(String path) {
        return compress(path);
    }

    public String compress(String filePath) {
        try {

            // The mkdirs result is unchecked; a failure shows up later when saveBitmap cannot open
            // the file and the method returns null.
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }

            File outfile = new File(outputDir, generateFileName());
            // read source bounds and pick a sample size
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int outWidth = maxWidth;
            int outHeight = maxHeight;
            // The smaller limit is the minimum side and the product is the pixel budget, e.g.
            // 1280x960 gives 960 and 1228800.
            int sampleSize = calculateInSampleSize(options,
                    Math.min(outWidth, outHeight), outWidth * outHeight);

            // decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            // An undecodable file gives null here, which makes a later call throw into the outer
            // catch.
            Bitmap scaledBitmap = BitmapFactory.decodeFile(filePath, options);

            ExifOrientation orientation = readExifOrientation(filePath);
            if (orientation.rotation != 0 || orientation.mirrored) {
                Matrix matrix = new Matrix();
                // The scale is posted before the rotation, so the image is mirrored first and then
                // rotated.
                if (orientation.mirrored) matrix.postScale(-1, 1);
                if (orientation.rotation != 0) matrix.postRotate(orientation.rotation);
                try {
                    Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap,
                            0,
                            0,
                            scaledBitmap.getWidth(),
                            scaledBitmap.getHeight(),
                            matrix,
                            true);
                    // The source is freed only when a new bitmap came back, so the bitmap about to
                    // be saved is never recycled.
                    if (scaledBitmap != rotatedBitmap) scaledBitmap.recycle();
                    scaledBitmap = rotatedBitmap;
                } catch (OutOfMemoryError ex) {
                    // Out of memory is only logged, and the sampled bitmap is saved without
                    // rotation or mirroring.
                    AppLogger.logWarning(TAG, ex.getMessage());
                }
            }

            boolean saved = saveBitmap(scaledBitmap, outfile);

            // Frees pixel memory whether or not saving succeeded.
            if (scaledBitmap != null && !scaledBitmap.isRecycled()) scaledBitmap.recycle();

            return saved ? outfile.getAbsolutePath() : null;
        } catch (Exception ex) {
            AppLogger.logWarning(TAG, ex.getMessage());
            return null;
        }
    }
}
