/*
 * Coordinates the ad loaders kept in the string-keyed modules map from AdModuleBase, together with
 * the activity they run against. attachActivity is the main entry point: it stores the activity,
 * runs the one-time start-up, rebuilds the modules map, notifies each loader and, once initialize
 * has set servicesStarted, notifies the dependent services. The other public methods pass
 * lifecycle events such as pause, resume, dismiss, timeout and hide to every loader, and the post
 * methods queue tasks through runOnUiThread2. State is shared through static fields, mainly
 * started, servicesStarted, paused and currentActivity.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.loader.AdLoader;

import java.util.Map;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.ResultCallback;
import renbezo.platform.events.EventHub;
import renleRio.itRelaDeb.bindingScoPa.efficiencyLo.OrientationController;
import renbezo.platform.events.callbacks.CallbackRegistry;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

public class AdModuleController extends AdModuleBase {

    private static final long TIMEOUT_MS = 5000;
    /**
     * Set only by initialize, after all three service starts return; attachActivity reads it to
     * decide whether those services hear about the new activity.
     */
    public static boolean servicesStarted = false;
    /**
     * Tag for most log calls in this class; getLogTag exposes it to the package.
     */
    private static String startupLogTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75);
    /**
     * Guard for startOnce; it is set on the first call and nothing in this class resets it.
     */
    private static boolean started = false;

    static boolean running;

    static String getLogTag() {
        return startupLogTag;
    }

    /**
     * One shared listener instance: initialize registers it with EventHub, and every
     * attachActivity call attaches it again.
     */
    private static final ResultCallback lifecycleListener =
            new SettingsForwarder();

    /**
     * Starts the dependent services and registers the lifecycle listener.
     */
    public static void initialize() {
        saveFailureCount();
        ModuleSetup.start();
        ServiceStarter.start();
        OptionalServices.start();
        // If any start call above throws, the flag stays false and the listener is not registered.
        servicesStarted = true;
        EventHub.registerCallback(lifecycleListener);
    }

    /**
     * Clears the paused state and notifies every module.
     */
    public static void resumeAll() {
        saveFailureCount();

        AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}) + currentActivity);
        // Cleared before the loaders are cleared; pauseAll is the method that sets it.
        paused = false;
        for (AdLoader adLoader : modules.values()) {
            adLoader.clearAll();
        }
    }

    private static void registerIfSupported() {
        // Only called from startOnce, so the handler is registered at most once, and only when
        // either flag is on.
        if (AppSettings.isFlag31() || AppSettings.isFlag35()) {
            EventHub.registerHandler(new SubscriptionStartHandler());
        }
    }

    /**
     * Hides all modules.
     */
    public static void deactivateAll() {
        for (AdLoader adLoader : modules.values()) {
            adLoader.setVisible2(false);
        }
    }

    /**
     * Runs the one-time start-up; later calls do nothing.
     */
    public static void startOnce() {
        if (started) return;
        // Set before init runs, so a call made while init is still running returns at once.
        started = true;
        AppLogger.logInfo(StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}));
        init();

        registerIfSupported();

    }

    public static void checkAndPrompt(Context context) {
        // The cached setting is read with a default, and the prompt is shown only when it equals
        // one fixed decoded value.
        String value = AppSettings.getCachedOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75).equals(value)) {
            AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}));
            PromptManager.getManager().prompt(context, true, true);
        }
    }

    /**
     * Shows modules with a positive priority, hides the others and marks the one
     * with the lowest positive value as the active one.
     */
    static void activateHighestPriority(Map<String, Integer> idPriorityMap) {
        // A null or empty map only writes a log line; no loader changes visibility.
        if (idPriorityMap != null && idPriorityMap.size() != 0) {
            AdLoader activeModule = null;
            // Starts at the largest int, so the first positive priority always becomes active. For
            // example, with a=3, b=1 and c=0 in that order, a becomes active, then b replaces it
            // because 1 is less than 3, and c is hidden. Ties keep the earlier entry because the
            // comparison is strict.
            int priority = Integer.MAX_VALUE;
            for (String currentId : idPriorityMap.keySet()) {
                int currentPriority = idPriorityMap.get(currentId);
                try {
                    ModuleRankingStore store = rankingStore;
                    if (store != null) {
                        // Each entry is recorded in the store before the loader lookup, so ids
                        // with no loader are still stored.
                        store.addEntry(currentId, currentPriority);
                    }
                    AdLoader current = modules.get(currentId);
                    if (current == null) {
                        continue;
                    }
                    if (currentPriority <= 0) {
                        AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}) + current.buildKey());
                        current.setVisible2(false);
                    } else {
                        AppLogger.logInfo(startupLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75) + current.buildKey());
                        // prepareModule runs only when a hidden loader becomes visible, so
                        // repeating the same map does not reload loaders that are already shown.
                        if (!current.isVisible2()) {
                            current.setVisible2(true);
                            prepareModule(current);
                        }
                        if (currentPriority < priority) {
                            if (activeModule != null) {
                                activeModule.setActiveModule(false);
                            }
                            current.setActiveModule(true);
                            priority = currentPriority;
                            activeModule = current;
                            AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}) + current.buildKey());
                        }
                    }
                } catch (Exception e) {
                    // A failure on one entry is logged and the loop goes on to the next id.
                    AppLogger.logWarning(startupLogTag, e.getMessage());
                }
            }
        } else {
            AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}));
        }
    }

    private static void restoreSessions() {
        // The map is emptied first; if loadModules throws, it stays empty and onModulesLoaded is
        // not called.
        modules.clear();
        try {
            modules.putAll(loadModules(currentActivity));
            ModuleSetup.onModulesLoaded();
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    public static void onStartModules() {
        AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}) + currentActivity);
        for (AdLoader am : modules.values()) {
            am.dismiss();
        }
    }

    public static void destroyModules() {
        AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}) + currentActivity);
        for (AdLoader ad : modules.values()) {
            ad.onTimeout();
        }
    }

    static void onBackgroundEvent() {
        // The store reset and the hiding of every loader both run together on the UI thread.
        runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                ModuleRankingStore store = rankingStore;
                if (store != null) {
                    store.resetAll();
                }
                AdModuleController.deactivateAll();
            }
        });
    }

    public static void pauseAll() {
        AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}) + currentActivity);
        // The flag is set before the loaders are paused, which mirrors resumeAll.
        paused = true;
        for (AdLoader adLoader : modules.values()) {
            adLoader.pauseAds();
        }

    }

    public static void prepareModule(AdLoader ad) {
        AppLogger.logInfo(startupLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75));
        // The loader is released first, then set up again and driven through the full sequence of
        // load, show and start calls. All of these use currentActivity, which attachActivity sets.
        ad.release();
        loadAdsIfAllowed(currentActivity);
        ModuleSetup.setUpModule(ad);
        ad.loadSecondary(currentActivity);
        ad.load(currentActivity);
        ad.loadPrimary(currentActivity);
        ad.showOnActivity(currentActivity);
        ad.loadBanner(currentActivity);
        ad.bindAndStartSdk(currentActivity);
        ad.attach(currentActivity);
        ad.prepare(currentActivity);
        ad.register(currentActivity);
        ad.configure(currentActivity);
        ad.start(currentActivity);
        ad.startLoading2(currentActivity);
    }

    @SuppressLint("NamingConventionWarning")
    public static void postNamedEvent(String moduleId, int priority) {
        // Queues a task that works with the id and priority on the UI thread.
        runOnUiThread2(new PriorityStoreTask(moduleId, priority));
    }

    /** Restarts the loading of every module. */
    public static void consume() {
        runOnUiThread2(new CleanupTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void postCacheClear() {
        runOnUiThread2(new CacheClearTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void postStateEvent(boolean sdkReady, int totalCount) {
        AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}) + sdkReady + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}) + totalCount);
        // The arguments are logged on the calling thread, and the work itself is queued for the UI
        // thread.
        runOnUiThread2(new StateUpdateTask(sdkReady, totalCount));
    }

    public static void attachActivity(@NonNull Activity activity) {
        // The @NonNull annotation is not checked at runtime, so a null activity is rejected here
        // explicitly.
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75));
        }
        EventHub.attachCallback(lifecycleListener);
        currentActivity = activity;
        AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}) + currentActivity);
        // The one-time start-up runs only on the first attach, while restoreSessions runs on every
        // attach and replaces the loaders with ones built for this activity.
        startOnce();
        restoreSessions();
        AppLogger.logInfo(StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}));
        CallbackRegistry.register(new ActivityReadyCallback());
        if (modules != null) {
            AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}));
            for (AdLoader adLoader : modules.values()) {
                // The new loaders built by restoreSessions each get this notice.
                adLoader.onActivityAttached();
            }
        } else {
            AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}));
        }
        // Uses the activity passed in, which by this point is the same as currentActivity.
        loadAdsIfAllowed(activity);
        // The services below are only notified after initialize() has run.
        if (!servicesStarted) {
            return;
        }
        ModuleSetup.onActivityAttached();
        ServiceStarter.onActivityAttached();
        AppLogger.logInfo(StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}));
        OptionalServices.onActivityAttached();
    }

    public static void handleStartup(Context context) {

        // Three checks run in order, and each one can stop the start-up: whether loading is
        // allowed, whether a popup is already showing, and whether an ad may be shown.
        if (!ForegroundAdController.canLoad()) {
            AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}));
            return;
        }

        AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}));

        if (AdLoader.isPopupShowing()) {
            AppLogger.logVerbose(startupLogTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}));
            return;
        }

        if (!ForegroundAdController.canShowAd()) {
            AppLogger.logVerbose(startupLogTag, StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}));
            return;
        }

        // The value to cache depends on whether the orientation is locked, and it is stored before
        // the branch below.
        String value = OrientationController.isOrientationLocked() ? StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75);

        AppSettings.putCachedValue(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75), value);

        // If any foreground ad is active, it is preloaded; otherwise a cached value is set to the
        // empty string and checkAndPrompt decides whether to show the prompt.
        if (ForegroundAdController.isAnyActive()) {
            AppLogger.logInfo(startupLogTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}));
            ForegroundAdController.preload();
        } else {
            AppSettings.putCachedValue(StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}), "");
            AppLogger.logInfo(startupLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75));

            checkAndPrompt(context);
        }
    }

}
