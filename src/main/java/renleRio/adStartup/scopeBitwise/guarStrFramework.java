package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;

import app.ads.loader.AdLoader;

import app.integration.sdk.config.AdConfig;

import java.util.ArrayList;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

/**
 * The fullscreen format the engine drives by the plugin names (init, load, is-ready, show): it sets the modules
 * up through {@link StartupTask}, shows through {@link FullscreenShowTask} inside its time windows, and picks the
 * best-scoring candidate through {@link AdSelector} when the primary or secondary selection is on.
 */
@SuppressLint("NamingConventionWarning")
public class guarStrFramework {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 88);
    private static final long startedAt = System.currentTimeMillis();
    public static boolean fullscreenSetUp = false;
    public static Boolean notifyOnFinish = Boolean.FALSE;

    static String getLogTag() {
        return logTag;
    }

    public static void clipboardDireDot() {
        AppLogger.logInfo(logTag, StringDecoder.decodeSeedFirst((byte) 88, new byte[]{}, new byte[]{}));
        magiPr.post(new StartupTask());
    }

    public static void buiStreamPriority() {
        AppLogger.logInfo(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 88, new byte[]{}));
        for (AdLoader adLoader : magiPr.modules.values()) {
            adLoader.tryStartDelayed();
        }
    }

    public static boolean atomicOptionCons() {
        return hasRunnableEntry();
    }

    public static void fileCompRa() {
        postShow(false, false, false);
    }

    static void postShow(boolean silent, boolean manual, boolean strict) {
        magiPr.post(new FullscreenShowTask(silent, manual, strict));
    }

    /** A visible module holds an ad this format can show now. */
    public static boolean hasRunnableEntry() {
        for (AdLoader adLoader : magiPr.modules.values()) {
            if (adLoader.isInterstitialReady() && adLoader.isVisible2()) {
                return true;
            }
        }
        return false;
    }

    /** A visible module holds an ad of the second kind (the strict path of {@link FullscreenShowTask}). */
    static boolean hasStrictEntry() {
        for (AdLoader adLoader : magiPr.modules.values()) {
            if (adLoader.isRewardedReady() && adLoader.isVisible2()) {
                return true;
            }
        }
        return false;
    }

    public static void startPendingEntry() {
        postShow(false, true, false);
    }

    /** The first-show delay after start (settings, seconds) is over. */
    static boolean isStartDelayOver() {
        float seconds = AppSettings.getFloat(StringDecoder.decode((byte) 88, new byte[]{}, new byte[]{}), 0f);
        return System.currentTimeMillis() - startedAt >= (long) (seconds * 1000.0f);
    }

    /** The interval since the last fullscreen ad (settings, seconds, default 30) is over. */
    static boolean isIntervalOver() {
        float seconds = AppSettings.getFloat(StringDecoder.decode(new byte[]{}, (byte) 88, new byte[]{}), 30f);
        return System.currentTimeMillis() - AdLoader.lastTimestamp >= (long) (seconds * 1000.0f);
    }

    /** Scores every loaded module with each enabled scorer and hands the best one to its consumer. */
    static boolean showBestCandidate(boolean silent) {
        float scale = AppSettings.getFloat(StringDecoder.decodeSeedFirst((byte) 88, new byte[]{}, new byte[]{}), 1f);
        ArrayList<RequestHolder> holders = new ArrayList<>();
        if (AdConfig.isPrimaryEnabled()) {
            holders.add(holder(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 89), new ScoreMapper(), new InterstitialShowConsumer(silent)));
            holders.add(holder(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 90), new ScaledScorer(scale), new CloseAfterAcceptConsumer(silent)));
        }
        if (AdConfig.isSecondaryEnabled()) {
            holders.add(holder(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 91), new ScaledFunction(scale), new BannerAttacher(silent)));
            holders.add(holder(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92), new RangeValueMapper(), new OverlayAttachConsumer(silent)));
        }
        return AdSelector.selectBestCandidate(holders.toArray(new RequestHolder[0]), logTag);
    }

    private static RequestHolder holder(String name, DefaultValueMapper settings, EmptyConsumer owner) {
        RequestHolder requestHolder = new RequestHolder();
        requestHolder.name = name;
        requestHolder.settings = settings;
        requestHolder.owner = owner;
        return requestHolder;
    }
}
