/*
 * Checks the image loader end to end under Robolectric. A red bitmap is written to a file in the
 * cache directory and displayed into an ImageView, and the test polls the main looper until the
 * loaded bitmap appears. Next, the memory cache is turned off for a second file. Last, a new
 * config is set whose listener must report an error for a file that does not exist. Because
 * getInstance hands back one shared loader, the cache flag and config set here apply to every
 * later call in the method, so the order of the steps matters.
 */
package renleRio.asDesSta.lib.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renleRio.asDesSta.common.util.FileUtils;
import renleRio.asDesSta.common.util.HostDigests;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @BeforeClass
    public static void hostKnowsTheHiddenDigest() {
        // Runs once before the class's tests, so the digests HostDigests registers are in place
        // before any file is loaded.
        HostDigests.register();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), and idles the main looper each round so
     * posted results get delivered; it returns whatever bitmap is shown at the end, which is still
     * null if the load never finished.
     */
    private static Bitmap shown(ImageView view) throws InterruptedException {
        // the view shows the (empty) loading bitmap until the task has posted its result to the main thread
        for (int i = 0; i < 100 && ((BitmapDrawable) view.getDrawable()).getBitmap() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** An image file is loaded off the main thread and shown at the configured size; the memory cache may be off; a new config reaches the loading. */
    @Test
    public void imageFileIsShownAndKeptInMemory_alsoShownWithTheMemoryCacheOff_newConfigsListenerHearsOfAMissingFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // Filled red so the second display can be checked by its first pixel.
        source.eraseColor(Color.RED);
        File file = new File(activity.getCacheDir(), "splash.png");
        FileUtils.saveBitmap(source, file.getPath());
        ImageLoader loader = ImageLoader.getInstance(activity);

        ImageView view = new ImageView(activity);
        loader.display(view, file.getPath());
        // The shown width equals the configured width rather than the source's 400, so the loader
        // scales to its config.
        assertEquals(ImageLoader.config.width, shown(view).getWidth());
        // With the cache still on, the loaded bitmap is kept in memory under its file path.
        assertNotNull(loader.getFromMemory(file.getPath()));

        File other = new File(activity.getCacheDir(), "logo.png");
        FileUtils.saveBitmap(source, other.getPath());
        // A different path with the same content, so no earlier cache entry can answer for it.
        loader.setMemoryCacheEnabled(false);
        ImageView second = new ImageView(activity);
        loader.display(second, other.getPath());
        assertEquals(Color.RED, shown(second).getPixel(0, 0));
        assertNull(loader.getFromMemory(other.getPath()));

        // A latch of one is released by the first error report; await gives the off-thread load up
        // to 5 s.
        final CountDownLatch missingReported = new CountDownLatch(1);
        ImageConfig config = new ImageConfig();
        config.listener = new ImageListener() {
            @Override
            public void onError(String imageUrl, String error) {
                missingReported.countDown();
            }
        };
        // The missing file is reported only if the replaced config, with its listener, is the one
        // the loading uses.
        loader.setConfig(config);
        loader.display(new ImageView(activity), new File(activity.getCacheDir(), "missing.png").getPath());
        assertTrue(missingReported.await(5, TimeUnit.SECONDS));
    }
}
