package renleRio.asDesSta.lib.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renleRio.asDesSta.common.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void imageFileIsDecodedAtTheAskedSizeAndShownRounded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File file = new File(activity.getCacheDir(), "splash.png");
        FileUtils.saveBitmap(source, file.getPath());

        ImageLoader loader = ImageLoader.getInstance(activity);
        loader.setDiskCacheEnabled(false);
        Bitmap decoded = loader.decodeSized(file.getPath(), 100, 50);
        assertNotNull(decoded);
        assertEquals(100, decoded.getWidth());

        ImageView view = new ImageView(activity);
        loader.setImageRounded(view, decoded, 8);
        assertNotNull(view.getDrawable());
    }
}
