/*
 * Runs one banner check. It first resets and reloads any loader whose banner failure count has
 * reached its retry limit. It then passes a chain of gates (cooldown, registry initialized,
 * registry expired, ads-enabled flag), each of which logs and returns early when it fails. If
 * every gate passes, it shows either the first banner-ready loader in registry order or, when the
 * registry state is RANKED or STORED, the first loader from the ranked record list that is both
 * banner-ready and visible. Every path that shows a banner posts the loader's key or label through
 * hardSoCallback and returns, so a run shows at most one banner.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;
import app.ads.loader.DeviceRecord;

import java.util.ArrayList;
import java.util.Iterator;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;

class SessionCheckTask implements Runnable {
    /**
     * When false, the run also sets the global AdLoader.adSessionRunning flag. When true, only the
     * log line differs.
     */
    final boolean forceFlag;

    SessionCheckTask(boolean force) {
        this.forceFlag=force;
    }

    @Override
    public void run() {
        Iterator<AdLoader> iterator = AdRegistry.modules.values().iterator();
        int i = 0;
        // Reset loaders that reached their retry limit
        while (iterator.hasNext()) {
            AdLoader loader = iterator.next();
            // Example: with maxRetries 3, a loader at 3 failures is reset to 0 and reloaded, while
            // a loader at 2 failures is left alone.
            if (loader.getBannerFailures() >= loader.getMaxRetries()) {
                loader.setBannerFailures(0);
                loader.loadBannerAd();
            }
        }
        AppLogger.logInfo(AdScheduler.bannerLogTag,
                StringDecoder.decodeWithLeadingKey(
                    (byte) 30,
                    new byte[0],
                    new byte[0]));
        // When the cooldown blocks showing, the scheduler loop is scheduled again so a later pass
        // can retry, and nothing below runs.
        if (!AdCooldown.canShowAd()) {
           AdScheduler.scheduleLoop();
           AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithMiddleKey(
               new byte[0],
               (byte) 30,
               new byte[0]));
            return;
        }
        // This is set before the registry gates, so it stays true even when a later gate returns
        // early. The ranked branch reads it back before walking the list.
        AdCooldown.isLoading = true;
        if (!AdRegistry.isInitialized()) {
            AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithTrailingKey(
                new byte[0],
                new byte[0],
                (byte) 30));
            return;
        }
        if (!AdRegistry.isExpired()) {
            AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithTrailingKey(
                new byte[0],
                new byte[0],
                (byte) 30));
            return;
        }
        // An enabled flag ends the run here, so the banner paths below run only while adsEnabled
        // is false.
        if (AdCooldown.adsEnabled) {
            AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithLeadingKey(
                (byte) 30,
                new byte[0],
                new byte[0]));
            return;
        }
        if (!forceFlag) {
            AdLoader.adSessionRunning = true;
            AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithLeadingKey(
                (byte) 30,
                new byte[0],
                new byte[0]));
        } else {
            AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithLeadingKey(
                (byte) 30,
                new byte[0],
                new byte[0]));
        }
        // Any state other than RANKED or STORED uses plain registry order. Those two states use
        // the ranked record list instead.
        if (AdRegistry.resolveState() != AdMode.RANKED && AdRegistry.resolveState() != AdMode.STORED) {
            // Start the first expired loader
            for (AdLoader loader : AdRegistry.modules.values()) {
                // Unlike the ranked path, this branch does not check visibility.
                if (loader.isBannerReady()) {
                    // A NullPointerException or NoClassDefFoundError while showing or posting is
                    // logged as a warning. The run still returns afterwards, so no second loader
                    // is tried.
                    try {
                        AppLogger.logInfo(StringDecoder.decodeWithLeadingKey(
                            (byte) 30,
                            new byte[0],
                            new byte[0]), loader.buildKey() + StringDecoder.decodeWithMiddleKey(
                            new byte[0],
                            (byte) 30,
                            new byte[0]));
                        loader.showWaitingBanner();
                        hardSoCallback.postMessage(StringDecoder.decodeWithLeadingKey(
                            (byte) 30,
                            new byte[0],
                            new byte[0]), loader.buildKey());
                    } catch (NullPointerException e) {
                        AppLogger.logWarning(AdScheduler.bannerLogTag,StringDecoder.decodeWithLeadingKey(
                            (byte) 30,
                            new byte[0],
                            new byte[0]));
                    } catch (NoClassDefFoundError e2) {
                        AppLogger.logWarning(AdScheduler.bannerLogTag,StringDecoder.decodeWithLeadingKey(
                            (byte) 30,
                            new byte[0],
                            new byte[0]));
                    }
                    return;
                }
            }
        } else {
            AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithLeadingKey(
                (byte) 30,
                new byte[0],
                new byte[0]));
            // Records are matched to loaders by label, and the list order decides which loader is
            // tried first.
            ArrayList<DeviceRecord> list = AdRegistry.getAllAds();
            if (!AdCooldown.isLoading) {
                AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithMiddleKey(
                    new byte[0],
                    (byte) 30,
                    new byte[0]) + AdCooldown.isLoading);
                return;
            }
            AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithMiddleKey(
                new byte[0],
                (byte) 30,
                new byte[0]) + AdCooldown.isLoading);
            // Walk the ranked list and start the first ready loader
            while (i < list.size()) {
                DeviceRecord item = list.get(i);
                AppLogger.logInfo(AdScheduler.bannerLogTag,StringDecoder.decodeWithMiddleKey(
                    new byte[0],
                    (byte) 30,
                    new byte[0]) + item.getLabel());
                try {
                    // A label with no registered loader yields null and is skipped, and the walk
                    // moves on to the next record.
                    AdLoader loader = AdRegistry.modules.get(item.getLabel());
                    if (loader != null) {
                        if (loader.isBannerReady() && loader.isVisible2()) {
                            AppLogger.logInfo(StringDecoder.decodeWithLeadingKey(
                                (byte) 30,
                                new byte[0],
                                new byte[0]), StringDecoder.decodeWithMiddleKey(
                                new byte[0],
                                (byte) 30,
                                new byte[0]));
                            loader.showWaitingBanner();
                            // The record's count is raised only for the loader that is actually
                            // shown.
                            item.incrementCount();
                            hardSoCallback.postMessage(StringDecoder.decodeWithLeadingKey(
                                (byte) 30,
                                new byte[0],
                                new byte[0]), item.getLabel());
                            return;
                        }
                    }
                } catch (Exception e3) {
                    AppLogger.logWarning(StringDecoder.decodeWithTrailingKey(
                        new byte[0],
                        new byte[0],
                        (byte) 30), e3.getMessage());
                }
                i++;
            }
        }
    }
}
