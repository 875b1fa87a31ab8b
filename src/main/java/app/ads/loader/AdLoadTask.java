/*
 * Decides, for one ad type, whether another ad should be loaded, based on how many ads that type's
 * queue already holds. The queue comes from manager.queueFor(adType). Types 3, 4 and 5 act only
 * when the queue is empty, and every other type acts when the queue is below
 * AdLoader.waitingAdTarget(adType). When it acts, it calls skipLoad if forceLoad or manager.adFree
 * is set, and requestTypeLoad otherwise. Any exception resets the type's loading flag and logs a
 * warning with the type and attempt.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import java.util.Collection;

import renleRio.asDesSta.common.util.AppLogger;

class AdLoadTask implements Runnable {

    final AdLoader manager;
    final int adType;
    final boolean forceLoad;
    /**
     * Attempt number, passed to both skipLoad and requestTypeLoad and included in the failure log.
     */
    final int attempt;
    /**
     * Only skipLoad receives the ad unit id, and requestTypeLoad works from type and attempt
     * alone.
     */
    final String adUnitId;

    AdLoadTask(AdLoader manager, int adType, boolean forceLoad, int attempt, String adUnitId) {
        this.manager = manager;
        this.adType = adType;
        this.forceLoad = forceLoad;
        this.attempt = attempt;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        try {
            String loadLogTag = StringDecoder.decode(new byte[]{}, (byte) 43, new byte[]{});
            AppLogger.logInfo(loadLogTag, manager.buildKey() + StringDecoder.unmask((byte) 43, new byte[]{}, new byte[]{}) + adType);
            AdQueue adQueue = manager.queueFor(adType);
            // Both branches below test this same collection, so the size logged here is the one
            // the decision is based on.
            Collection<?> pendingQueue = adQueue.pendingQueue;
            AppLogger.logInfo(loadLogTag, manager.buildKey() + StringDecoder.unmask((byte) 43, new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, (byte) 43, new byte[]{}) + adQueue.pendingQueue.size());
            switch (adType) {
                // These types are only reloaded once their queue is empty.
                case 3:
                case 4:
                case 5:
                    if (pendingQueue.isEmpty()) {
                        // A forced load or an ad-free manager takes the skipLoad path instead of a
                        // real request.
                        if (forceLoad || manager.adFree) {
                            manager.skipLoad(attempt, adType, adUnitId);
                        } else {
                            manager.requestTypeLoad(attempt, adType);
                        }
                    }
                    break;
                default:
                    // For example, if the target is 2 and one ad is queued, a load goes ahead;
                    // with two queued, the run only logs.
                    if (pendingQueue.size() < AdLoader.waitingAdTarget(adType)) {
                        AppLogger.logInfo(loadLogTag,
                                manager.buildKey() + StringDecoder.unmask((byte) 43, new byte[]{}, new byte[]{}) + adType);
                        if (forceLoad || manager.adFree) {
                            manager.skipLoad(attempt, adType, adUnitId);
                        } else {
                            manager.requestTypeLoad(attempt, adType);
                        }
                    } else {
                        AppLogger.logInfo(loadLogTag, manager.buildKey() + StringDecoder.unmask((byte) 43, new byte[]{}, new byte[]{}));
                    }
                    break;
            }
        } catch (Exception e) {
            // Clears the type's loading flag so a failed run does not leave it marked as loading.
            manager.setLoading(adType, false);
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 43, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 43, new byte[]{}) + adType
                            + StringDecoder.unmask((byte) 43, new byte[]{}, new byte[]{}) + attempt + "\n" + e.getMessage());
        }
    }
}
