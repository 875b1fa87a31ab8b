/*
 * Static image helpers whose shown bodies do little: both code getters always return 0, and
 * showImage only logs and ignores its arguments.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;
import android.widget.ImageView;

import renleRio.asDesSta.common.util.AppLogger;

public class ImageHelper {
    /**
     * Log tag for this class's logging calls, computed once when the class loads.
     */
    private static final String logTag = StringDecoder.decodeSeedFirst((byte) -123, new byte[]{}, new byte[]{});

    public static int getActivityCode(Activity act) {
        return 0;
    }

    public static int getCode() {
        return 0;
    }

    public static void showImage(String imagePath, final ImageView imageView) {
        AppLogger.logInfo(logTag, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -123));
    }
}
