/*
 * Writes a 200×100 PNG into the cache and runs ImageCompressor on it with a 50×50 limit. It checks
 * that the new file is in the output folder, is scaled to fit while keeping its aspect ratio, and
 * that the source is left in place. It then gives the compressor an ordinary file where a folder
 * is expected and expects null.
 */
package renleRio.itRelaDeb.bindingScoPa.photo.compress.exif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Image compression into the output folder, from the started app. */
@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {
    @Test
    public void imageIsScaledDownIntoANewFile() throws Exception {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        File source = new File(controller.get().getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File outputDir = new File(controller.get().getCacheDir(), "compressed");
        // The limit is 50×50. Scaling 200×100 by 1/4 fits 50 px wide, so 50×25 is expected.
        String written = new ImageCompressor(outputDir, 50, 50).process(source.getPath());

        // The returned path's parent must be the output folder passed to the constructor.
        assertEquals(outputDir, new File(written).getParentFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and loads no
        // pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(written, bounds);
        assertEquals(50, bounds.outWidth);
        assertEquals(25, bounds.outHeight);
        // Compression must write a new file and leave the source untouched.
        assertTrue(source.exists());

        File notAFolder = new File(controller.get().getCacheDir(), "taken");
        // createNewFile returns true only when it made the file. That guarantees "taken" is an
        // ordinary file and not a folder.
        assertTrue(notAFolder.createNewFile());
        assertNull("no file could be written", new ImageCompressor(notAFolder, 50, 50).process(source.getPath()));
        controller.pause().stop().destroy();
    }
}
