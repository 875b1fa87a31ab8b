/*
 * Chooses one loaded ad for one of several requesters. It scores every loaded AdLoader in
 * AdManager.adLoaders against each RequestHolder's settings mapper and keeps the highest positive
 * score. It records a log of the non-negative candidates through levelScQua.deContextCo, then
 * records and delivers the winner to that holder's owner.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import java.util.Iterator;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

public class AdSelector {
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 67, new byte[0], new byte[0]);

    public static boolean selectBestCandidate(RequestHolder[] candidates, String moduleKey) {
        String selectionKey = StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 67);
        AppLogger.logDebug(TAG, selectionKey);
        // Starting at -1 lets any positive score win, and because the test is strictly greater, a
        // tie keeps the first pair found.
        double bestScore = -1.0d;
        AdLoader bestAd = null;
        RequestHolder bestOwner = null;
        String log = "";
        Iterator<AdLoader> it = AdManager.adLoaders.values().iterator();
        while (it.hasNext()) {
            AdLoader ad = it.next();
            if (ad != null && ad.isLoaded()) {
                for (RequestHolder held : candidates) {
                    // The mapper runs twice for each pair, once for the ranking score and once for
                    // the base score.
                    double score = held.settings.apply(ad).getScore();
                    double baseScore = held.settings.apply(ad).getBaseScore();
                    AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 67, new byte[0], new byte[0]) + ad.buildKey() + " " + held.name + StringDecoder.decodeKeyFirst((byte) 67, new byte[0], new byte[0]) + score);
                    // Negative scores are left out of the log, and a score of zero is logged but
                    // can never win.
                    if (!(score < 0.0d)) {
                        log = (log + ad.buildKey()) + StringDecoder.decodeKeyFirst((byte) 67, new byte[0], new byte[0]) + held.name + StringDecoder.decodeKeyFirst((byte) 67, new byte[0], new byte[0]) + baseScore + StringDecoder.decodeKeyFirst((byte) 67, new byte[0], new byte[0]);
                        if (score > bestScore && score > 0.0d) {
                            bestAd = ad;
                            bestScore = score;
                            bestOwner = held;
                        }
                    }
                }
            }
        }
        // Runs even when nothing was chosen, so the logged text may be empty.
        levelScQua.deContextCo(moduleKey, log);
        if (bestAd != null && bestOwner != null) {
            String selectedBest = StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 67);
            AppLogger.logDebug(TAG, selectedBest + bestScore + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 67, new byte[0]) + bestAd.buildKey() + " " + bestOwner.name);
            // The winner's base score is computed again from its mapper instead of being kept from
            // the loop.
            double baseScore2 = bestOwner.settings.apply(bestAd).getBaseScore();
            String selectionLogKey = moduleKey + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 67, new byte[0]);
            String selectedInfo = bestAd.buildKey() + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 67) + bestOwner.name + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 67) + baseScore2;
            levelScQua.deContextCo(selectionLogKey, selectedInfo);
            // The ad goes to the winning requester, and true reports delivery; false means no
            // loaded ad scored above zero.
            bestOwner.owner.accept(bestAd);
            return true;
        }
        return false;
    }
}
