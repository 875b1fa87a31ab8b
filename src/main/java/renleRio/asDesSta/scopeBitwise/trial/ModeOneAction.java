/*
 * Holds an ad id, report flag, tag, activity and placement type, and on accept shows the chosen
 * module's ad through AdDisplayManager.showAd. The four-argument constructor fixes the type at 7,
 * while ModeTwoAction passes 2 through the five-argument constructor.
 */
package renleRio.asDesSta.scopeBitwise.trial;

import android.app.Activity;

import app.ads.loader.AdLoader;

import renleRio.adStartup.scopeBitwise.EmptyConsumer;
import renleRio.itRelaDeb.bindingScoPa.constants.AdConfig;

/** Shows the chosen module's ad as placement type 7 (ModeTwoAction: type 2). */
class ModeOneAction extends EmptyConsumer {
    final int adId;
    final boolean report;
    final String tag;
    final Activity activity;
    final int type;

    ModeOneAction(int adId, boolean report, String tag, Activity activity) {
        this(adId, report, tag, activity, 7);
    }

    ModeOneAction(int adId, boolean report, String tag, Activity activity, int type) {
        this.type = type;
        this.adId = adId;
        this.report = report;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void accept(AdLoader adLoader) {
        // AdConfig.isFlag48 is read each time accept runs, not when the action is constructed.
        AdDisplayManager.showAd(adLoader, adId, report, tag, activity, type, AdConfig.isFlag48());
    }
}
