/*
 * Writes a 400×200 JPEG into the cache and delivers its path as a gallery result through
 * hardSoCallback.onActivityResult. It then checks that mostMiddlewareHierarchy.selectedPath holds
 * that path. Compressing the file in place is expected to shrink its width below 400 px.
 * Compressing a path that does not exist must return without throwing.
 */
package renleRio.itRelaDeb.bindingScoPa.sequentialRefGeneric;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A picked photo's result and the in-place JPEG compression (a missing file is left alone), from the started app. */
@RunWith(RobolectricTestRunner.class)
public class PhotoResultTest {
    @Test
    public void galleryResultHandsThePathOnAndAPhotoIsCompressedInPlace() throws Exception {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        File photo = new File(controller.get().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The extra's key is a decoded string, and its value is the path expected back in
        // selectedPath.
        Intent result = new Intent().putExtra(StringDecoder.decodeLead((byte) 0xC0, new byte[]{}, new byte[]{}), photo.getPath());
        // REQUEST_GALLERY together with RESULT_OK is the case under test.
        hardSoCallback.onActivityResult(mostMiddlewareHierarchy.REQUEST_GALLERY, Activity.RESULT_OK, result);
        assertEquals(photo.getPath(), mostMiddlewareHierarchy.selectedPath);

        // The test asserts only that the width is now between 0 and 400 px, not an exact size.
        mostMiddlewareHierarchy.compressImageFile(photo.getPath(), 80);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile fills only the size fields and loads no pixels.
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        assertTrue(bounds.outWidth > 0 && bounds.outWidth < 400);
        ShadowBitmapFactory.setAllowInvalidImageData(false); // no image gives no bitmap, as on a device
        // The file does not exist. The test passes as long as this call returns without an
        // exception.
        mostMiddlewareHierarchy.compressImageFile(new File(photo.getParent(), "missing.jpg").getPath(), 80);
        controller.pause().stop().destroy();
    }
}
