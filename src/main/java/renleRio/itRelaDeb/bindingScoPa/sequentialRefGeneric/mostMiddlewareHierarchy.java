/*
 * Turns image-picker results into file paths for native code and for onFileSelected.
 * onActivityResult dispatches on the request code: a gallery result is read from a string extra, a
 * picked file is resolved by resolveImagePath, and a crop result takes whatever pendingPath holds
 * at that moment. resolveImagePath picks a strategy from the URI's document status, authority and
 * scheme, and relies on getDataColumn to query the host activity's content resolver.
 * decodeSampledBitmap and compressImageFile both do a bounds-only decode to learn the size first,
 * then a subsampled real decode.
 */
package renleRio.itRelaDeb.bindingScoPa.sequentialRefGeneric;

import app.resources.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;

public class mostMiddlewareHierarchy {

    /**
     * Request codes matched in onActivityResult; whatever starts the picker or crop activity must
     * pass these same values for the results to be recognised.
     */
    public static final int REQUEST_FILE = 20110;
    public static final int REQUEST_GALLERY = 3011;
    public static final int REQUEST_CROP = 10110;

    public static Uri photoUri = null;

    private final static String TAG = "mostMiddlewareHierarchy";

    /**
     * Built by appending a decoded suffix to the cache subdirectory that hardSoCallback provides.
     */
    public final static String baseFolder = hardSoCallback.cacheSubdir +
            StringDecoder.decodeTail(new byte[]{   },
                    new byte[]{  }, (byte) 0xC0);

    private static int thumbnailSize = 100;
    private static int defaultQuality = 100;

    /**
     * Written by the gallery branch of onActivityResult; starts as an empty string rather than
     * null.
     */
    public static String selectedPath = "";
    /**
     * Read by the crop branch, which passes it on unchanged, so it must already hold the crop
     * target when that result arrives.
     */
    public static String pendingPath = "";

    /**
     * Implemented in native code; it receives the gallery path, which the caller replaces with an
     * empty string when it is null.
     */
    public static native void builHandle(String imgPath);

    /**
     * Appends a decoded suffix to tempPath and acts only when that file is absent: it creates the
     * file empty and starts a scan of it. An existing file is neither touched nor rescanned, and
     * creation failures are logged instead of thrown.
     */
    public static void ensureScannedFile(Context context,String tempPath) {
        File file = new File(tempPath + StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {}));
        if(!file.exists())
        {
            try {
                file.createNewFile();
                new MediaScanNotifier(context,file);
            } catch (Exception e) {
                AppLogger.logWarning(TAG,e.getMessage());
            }
        }
    }

    /**
     * Decodes the image at roughly the requested size, or returns null if an exception occurs. For
     * example, 4000x3000 into 1000x1000 gives ratios 4.0 and 3.0, so the sample size is 4 and the
     * result is about 1000x750.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth,
                                             int reqHeight) {
        Bitmap bitmap = null;

        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight, so the full image is never
            // loaded just to measure it.
            options.inJustDecodeBounds = true;

            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            BitmapFactory.decodeFile(pathName, options);

            float widthRatio = 0;
            float heightRatio = 0;

            final int outW = options.outWidth;
            final int outH = options.outHeight;

            // When the image already fits, both ratios stay 0. The sample size then becomes 0,
            // which BitmapFactory treats like 1, meaning no subsampling.
            if (outW <= reqWidth && outH <= reqHeight) {

            } else {
                widthRatio = (float) outW / (float) reqWidth;
                heightRatio = (float) outH / (float) reqHeight;
                AppLogger.logWarning(TAG,
                        StringDecoder.decodeLead((byte) 0xC0, new byte[] {}, new byte[] {     }) + outW);
                AppLogger.logWarning(TAG,
                        StringDecoder.decodeLead((byte) 0xC0,
                                new byte[] {}, new byte[] {}) + outH);
                AppLogger.logWarning(TAG,
                        StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {}) + reqWidth);
                AppLogger
                        .logWarning(
                                TAG,
                                StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {}) + reqHeight);
            }
            options.inJustDecodeBounds = false;
            // Taking the larger ratio shrinks by the dimension that overshoots most, so both sides
            // end up within the request.
            float ratio = Math.max(widthRatio, heightRatio);
            AppLogger.logWarning(TAG,
                    StringDecoder.decodeLead((byte) 0xC0, new byte[] {}, new byte[] {}) + widthRatio);
            AppLogger.logWarning(TAG,
                    StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {}) + heightRatio);
            // The cast truncates, so a ratio of 2.9 samples by 2 and the result can stay somewhat
            // larger than requested.
            options.inSampleSize = (int) ratio;
            AppLogger.logWarning(TAG,
                    StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {}) + ratio);

            bitmap = BitmapFactory.decodeFile(pathName, options);
        } catch (Exception e) {
            AppLogger.logWarning(TAG,e.getMessage());
            return null;
        }
        return bitmap;
    }

    /**
     * Shrinks the image at path and overwrites that same file with JPEG data at the given quality.
     * If the subsampled decode fails, it returns without writing.
     */
    public static void compressImageFile(String path, int quality) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, opts);

        opts.inJustDecodeBounds = false; // this will actually load image

        int origWidth = opts.outWidth;
        int origHeight = opts.outHeight;

        int resizeScale = 1;

        // The scale is a tenth of the longer side. For example, 4000x3000 gives 400, so the sample
        // size is 401. Square images match neither branch, so their scale stays 1 and they are
        // sampled by 2.
        if (origWidth > origHeight && origWidth > 10) {
            resizeScale = (int) (origWidth / (float) 10);
        } else if (origWidth < origHeight && origHeight > 10) {
            resizeScale = (int) (origHeight / (float) 10);
        }

        opts.inSampleSize = resizeScale + 1;

        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        Bitmap temp = BitmapFactory.decodeFile(path, opts);
        if (temp == null) {
            return;
        }

        // The compressed bytes are built in memory before the file is opened. Opening a
        // FileOutputStream truncates the file, so this order keeps it intact until encoding has
        // finished.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        temp.compress(Bitmap.CompressFormat.JPEG, quality, stream);

        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            out.write(stream.toByteArray());
            out.flush();
        } catch (Exception e) {
            AppLogger.logWarning(TAG,e.getMessage());
        }
    }

    // Resolves a file system path for the content picked in the given result intent
    @TargetApi(19)
    private static String resolveImagePath(Intent data) {
        Activity activity = hardSoCallback.getHostActivity();
        // A null intent or URI throws here, and onActivityResult's catch logs it.
        Uri selectedImageUri = data.getData();
        AppLogger.logWarning(TAG,
                StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {}) + selectedImageUri.toString());
        // Document URIs are told apart by authority. The first kind maps to a media row id, and
        // the second carries a numeric id that is appended to a content URI.
        boolean isDocument = DocumentsContract.isDocumentUri(activity, selectedImageUri);
        String selectedImagePath = null;
        if (isDocument) {
            final String docID = DocumentsContract
                    .getDocumentId(selectedImageUri);

            if (StringDecoder.decodeLead((byte) 0xC0,
                    new byte[] {}, new byte[] {}).equals(selectedImageUri
                    .getAuthority())) {
                // Splits the document id on a decoded separator and keeps the part at index 1. An
                // id without that separator throws, and the caller's catch logs it.
                final String id = docID.split(StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {}))[1];
                // The selection is plain concatenation of a decoded prefix and the id, queried
                // against the external images table with no selection arguments.
                final String sel = StringDecoder.decodeTail(new byte[] {},
                        new byte[] {}, (byte) 0xC0) + id;
                selectedImagePath = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        sel);
            } else if (StringDecoder.decodeLead((byte) 0xC0,
                    new byte[] {}, new byte[] {         }).equals(
                    selectedImageUri.getAuthority())) {
                // Long.valueOf throws NumberFormatException on a non-numeric id, and
                // onActivityResult catches and logs it.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decodeTail(new byte[] {},
                                new byte[] {}, (byte) 0xC0)),
                        Long.valueOf(docID));
                selectedImagePath = getDataColumn(contentUri, null);
            }
        } else if (StringDecoder.decodeTail(new byte[] {},
                new byte[] {}, (byte) 0xC0)
                .equalsIgnoreCase(selectedImageUri.getScheme())) {
            selectedImagePath = getDataColumn(selectedImageUri, null);
        } else if (StringDecoder.decodeLead((byte) 0xC0, new byte[] {},
                new byte[] {}).equalsIgnoreCase(
                selectedImageUri.getScheme())) {
            selectedImagePath = selectedImageUri.getPath();
        }
        return selectedImagePath;
    }

    // Reads a single column of the first row the query returns, or "" if there is none
    private static String getDataColumn(Uri contentUri, String sel) {
        // Any query failure is logged and the empty default is returned, so callers cannot tell a
        // failure from an empty result.
        Activity activity = hardSoCallback.getHostActivity();
        String picturePath = "";
        try {
            Cursor cursor = activity.getContentResolver().query(contentUri,
                    null, sel, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // The column is chosen by a decoded name. If it is absent, the index is -1,
                    // getString throws, and picturePath stays empty.
                    int columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {}));
                    picturePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG,e.getMessage());
        }
        return picturePath;
    }

    /**
     * Sends the intent URI straight to the resolver, without the document and scheme checks that
     * resolveImagePath performs.
     */
    private static String getPathFromIntentData(Intent data) {
        Uri contentUri = data.getData();
        AppLogger.logWarning(TAG,
                StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {}) + contentUri.getPath());
        return getDataColumn(contentUri, null);

    }

    /**
     * Must be forwarded the host activity's result callback. Non-OK results and unknown request
     * codes do nothing, and every exception is logged rather than rethrown.
     */
    public static void onActivityResult(int requestCode, int resultCode,
                                        Intent data) {
        Activity activity = hardSoCallback.getHostActivity();
        try {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[] {}, (byte) 0xC0,
                    new byte[] {                          }) + resultCode);
            switch (requestCode) {

                case REQUEST_GALLERY: {
                    if (resultCode == Activity.RESULT_OK) {
                        // Gallery results arrive as a string extra, not as the intent's data URI.
                        // A null intent throws here, so builHandle is skipped.
                        selectedPath = data.getStringExtra(
                                 StringDecoder.decodeLead((byte) 0xC0, new byte[] {}, new byte[] {   }));
                        AppLogger.logWarning(TAG,
                                selectedPath);
                        try {
                            // The scan runs before the null check. A null path makes new File
                            // throw, which the inner catch logs, and it then falls through to the
                            // empty-string replacement so builHandle still runs.
                            File fileForMediaUpdate = new File(selectedPath);
                            new MediaScanNotifier(activity,fileForMediaUpdate);
                        } catch (Exception e) {

                            AppLogger.logWarning(TAG,e.getMessage());
                        }
                        if (selectedPath == null) {
                            selectedPath = "";
                        }

                        builHandle(selectedPath);
                    }
                    break;
                }

                case REQUEST_FILE: {
                    AppLogger.logInfo(TAG,
                            StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {})
                    );
                    if (resultCode == Activity.RESULT_OK) {
                        String path = resolveImagePath(data);
                        AppLogger.logWarning(TAG,
                                StringDecoder.decodeTail(new byte[] {}, new byte[] {  }, (byte) 0xC0)
                                        + path);
                        // The path may be null when resolveImagePath matched no URI form.
                        onFileSelected(path, false);
                    }
                    break;
                }

                case REQUEST_CROP:
                    // The crop branch never reads the intent, so a null data intent is harmless
                    // here.
                    if (resultCode == Activity.RESULT_OK) {
                        try {

                            AppLogger.logWarning(TAG,
                                    StringDecoder.decode(new byte[] {}, (byte) 0xC0, new byte[] {})
                                            + pendingPath);
                            onFileSelected(pendingPath, true);
                        } catch (Exception e) {

                            AppLogger.logWarning(TAG,e.getMessage());
                        }

                    }
                    break;

                default:
                    break;
            }

        } catch (Exception e) {

            AppLogger.logWarning(TAG,e.getMessage());
        }

    }

    public static void equalityLevelRes(int left, int top) {

    }

    public static void primitiveBusiPart(int newWidth, int newHeight) {

    }

    public static void onActivityCreated(Activity crntActivity, Bundle savedInstanceState) {

    }

    /**
     * Called from onActivityResult with cropped set to false for picked files and true for crop
     * results.
     */
    public static void onFileSelected(String path, boolean cropped) {

    }

    public static void onFileSelected(Uri data) {

    }

    public static void onCleanup() {

    }
}
