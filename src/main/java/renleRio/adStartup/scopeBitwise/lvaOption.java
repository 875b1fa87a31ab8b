package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

/**
 * The second fullscreen format the engine drives by the plugin names: init reloads every module
 * ({@link RefreshAllTask}), load waits for a module of the first format ({@link AdLoadTask}), show takes the
 * strict path of {@link FullscreenShowTask}; each show is reported by module.
 */
@SuppressLint("NamingConventionWarning")
public class lvaOption {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 77);
    private static final long RETRY_MS = 1000L;
    public static boolean secondFullscreenSetUp = false;
    public static boolean loadRequested = false;

    static String getTag() {
        return tag;
    }

    public static void clipboardDireDot() {
        AppLogger.logInfo(tag, StringDecoder.decodeSeedFirst((byte) 77, new byte[]{}, new byte[]{}));
        secondFullscreenSetUp = true;
        magiPr.post(new RefreshAllTask());
    }

    public static void buiStreamPriority() {
        magiPr.runOnUiDelayed(new AdLoadTask(), RETRY_MS);
    }

    public static boolean atomicOptionCons() {
        return guarStrFramework.hasStrictEntry();
    }

    public static void fileCompRa() {
        guarStrFramework.postShow(false, false, true);
    }

    static void reportShown(String key) {
        levelScQua.deContextCo(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 77, new byte[]{}), key);
    }
}
