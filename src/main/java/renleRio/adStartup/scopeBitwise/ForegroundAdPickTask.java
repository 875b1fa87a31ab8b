/*
 * Picks one loader for a foreground ad and passes it to the owner's handleAdResult, with true when
 * OrientationController reports the orientation as locked and false otherwise. A settings switch
 * can skip the pick outright and tell AdLoader's callback onSkipped. In RANKED and STORED modes
 * the records from magiPr.getTertiaryAds are tried in list order and the chosen record's count
 * goes up; in other modes the modules are tried in map order with a looser check and no count.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;
import app.ads.loader.DeviceRecord;

import java.util.ArrayList;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.efficiencyLo.OrientationController;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

/**
 * Picks the first loader that is ready and hands it to the owner.
 */
class ForegroundAdPickTask implements Runnable {

  /**
   * Receives the chosen loader; the task holds no other state.
   */
  final ForegroundAdController owner;

    ForegroundAdPickTask(final ForegroundAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.logInfo(ForegroundAdController.LOG_TAG,
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                (byte) 41));

        AdLoader nextAd;
        DeviceRecord rankEntry;

        // The default is false, so a missing setting does not skip; a skip returns before any mode
        // or loader is looked at.
        if(AppSettings.getBoolean(StringDecoder.decodeKeyFirst((byte) 41, new byte[]{}, new byte[]{}), false)){
            AppLogger.logDebug(ForegroundAdController.LOG_TAG,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 41,
                    new byte[]{}));

            // Without a registered callback the skip gives no notice beyond the debug log.
            if(AdLoader.getAdCallback() != null){
                AdLoader.getAdCallback().onSkipped();
            }
            return;
        }

        if (magiPr.resolveState() == AdMode.RANKED || magiPr.resolveState() == AdMode.STORED) {

            AppLogger.logInfo(ForegroundAdController.LOG_TAG,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 41,
                    new byte[]{}));

            ArrayList<DeviceRecord> adItemList = magiPr.getTertiaryAds();
            for (int i = 0; i < adItemList.size(); i++) {
                rankEntry = adItemList.get(i);
                try {
                  // A label with no module yields null, which the checks below reject, so the next
                  // record is tried.
                  nextAd = magiPr.modules.get(rankEntry.getLabel());
                    // The lock state is read again for each record, so it can change between
                    // records within one run.
                    if (OrientationController.isOrientationLocked()) {
                        // Locked requires app-open readiness, isEnabled and isVisible2. Example:
                        // with list A, B and the orientation locked, A is enabled but not app-open
                        // ready while B passes all three, so B goes to the owner with true and B's
                        // count rises by one.
                        if (nextAd != null && nextAd.isAppOpenAdReady() && nextAd.isEnabled() && nextAd.isVisible2()) {
                            owner.handleAdResult(nextAd, true);
                            rankEntry.incrementCount();
                            return;
                        }
                    } else {
                        // Unlocked requires other-startup readiness plus isVisible and isVisible2.
                        if (nextAd != null && nextAd.isOtherStartupAdReady() && nextAd.isVisible() && nextAd.isVisible2()) {
                            owner.handleAdResult(nextAd, false);
                            rankEntry.incrementCount();
                            return;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.logWarning(ForegroundAdController.LOG_TAG, e.getMessage());
                }
            }

            // Only an empty list is logged; a list in which nothing qualifies ends with no handoff
            // and no log.
            if (adItemList.size() == 0) {
                AppLogger.logWarning(ForegroundAdController.LOG_TAG,
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 41,
                        new byte[]{}));
            }
        } else {
            // DEFAULT and ALL: the first non-null module that is enabled (locked) or visible
            // (unlocked) wins, with no readiness check and no count.
            for (final AdLoader ad : magiPr.modules.values()) {
                if (OrientationController.isOrientationLocked()) {
                    if (ad != null && ad.isEnabled()) {
                        owner.handleAdResult(ad, true);
                        return;
                    }
                } else {
                    if (ad != null && ad.isVisible()) {
                        owner.handleAdResult(ad, false);
                        return;
                    }
                }
            }
        }
    }

}
