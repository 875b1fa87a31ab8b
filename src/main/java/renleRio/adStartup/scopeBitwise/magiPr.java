package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.loader.AdLoader;
import app.ads.loader.DeviceRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

/**
 * The central ad manager: the ad modules by id (in the order they were loaded), the host activity, the
 * ranking store and the mode that decides between map order and ranked order, the start-up grace period
 * and the main-thread helpers every format uses.
 */
public class magiPr {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 21);
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final long startedAt = System.currentTimeMillis();
    private static int shownCount = 0;

    public static final Map<String, AdLoader> modules = new LinkedHashMap<>();
    public static Activity currentActivity;
    public static boolean ready;
    public static boolean rewardShown;
    public static boolean initialized;
    public static boolean paused;
    public static Map<String, Integer> modulePriorities = new HashMap<>();
    public static ModuleRankingStore rankingStore;

    /** The mode from the settings; an unknown value is the default (map order). */
    public static AdMode resolveState() {
        int mode = AppSettings.getIntSetting(StringDecoder.decode(new byte[]{}, (byte) 21, new byte[]{}), 0);
        return mode >= 0 && mode < AdMode.values().length ? AdMode.values()[mode] : AdMode.DEFAULT;
    }

    public static AdMode getState() {
        return resolveState();
    }

    /** The ranking of the mode in force: the engine's priorities, or the ranking stored on the device. */
    public static ArrayList<DeviceRecord> getTertiaryAds() {
        if (rankingStore == null) {
            return new ArrayList<>();
        }
        return resolveState() == AdMode.STORED ? rankingStore.getStoredItems() : rankingStore.getAllTimeItems();
    }

    public static ArrayList<DeviceRecord> emptyAds() {
        return getTertiaryAds();
    }

    public static ArrayList<DeviceRecord> getAllAds() {
        return getTertiaryAds();
    }

    public static ArrayList<DeviceRecord> getRankedItems() {
        return getTertiaryAds();
    }

    public static List<DeviceRecord> getPrimaryAds() {
        return getTertiaryAds();
    }

    /** The modules are loaded and the SDK said it is ready. */
    public static boolean isReady() {
        return initialized && !modules.isEmpty();
    }

    public static boolean isInitialized() {
        return isReady();
    }

    public static boolean isActive() {
        return isReady();
    }

    /** The start-up grace period (settings, seconds, default none) is over. */
    public static boolean isExpired() {
        float graceSeconds = AppSettings.getFloat(StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}), 0f);
        return System.currentTimeMillis() - startedAt >= (long) (graceSeconds * 1000.0f);
    }

    /** Counts an ad shown in this session. */
    public static void incrementFailure() {
        shownCount++;
        saveFailureCount();
    }

    static void saveFailureCount() {
        AdLoader.setFailureCount(shownCount);
    }

    public static void logModuleVisibility() {
        for (AdLoader adLoader : modules.values()) {
            AppLogger.logWarning(TAG, adLoader.buildKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 21, new byte[]{}) + adLoader.isVisible2());
        }
    }

    static void init() {
        if (rankingStore == null) {
            rankingStore = new ModuleRankingStore();
        }
        AppLogger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 21, new byte[]{}, new byte[]{}));
    }

    /** One module per ad network the SDK serves, keyed by its id. */
    static Map<String, AdLoader> loadModules(Activity activity) {
        Map<String, AdLoader> loaded = new LinkedHashMap<>();
        AdLoader adLoader = new AdLoader(activity);
        loaded.put(adLoader.buildKey(), adLoader);
        return loaded;
    }

    /** Re-runs the set-up of each format the engine has started, so a module made visible joins it. */
    static void loadAdsIfAllowed(Activity activity) {
        if (paused || activity == null) {
            return;
        }
        if (guarStrFramework.fullscreenSetUp) {
            post(new StartupTask());
        }
        if (AdScheduler.bannerSetUp) {
            post(new OverlayInitTask());
        }
    }

    public static void runOnUiThread2(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void post(Runnable runnable) {
        runOnUiThread2(runnable);
    }

    public static void postRunnable(Runnable runnable) {
        runOnUiThread2(runnable);
    }

    public static void runSoon(Runnable runnable) {
        runOnUiThread2(runnable);
    }

    public static void runOnUiDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(new RunnableWrapper(runnable), delayMs);
    }

    public static void post(Runnable runnable, long delayMs) {
        runOnUiDelayed(runnable, delayMs);
    }
}
