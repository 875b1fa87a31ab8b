/*
 * Runnable that logs a line, then calls load with the stored activity on every loader in
 * magiPr.modules, in map iteration order.
 */
package renleRio.asDesSta.scopeBitwise.trial;

import app.resources.StringDecoder;

import android.app.Activity;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.adStartup.scopeBitwise.magiPr;

class ActivityRunTask implements Runnable {
    final TrialManager owner;
    final Activity activity;

    /**
     * The activity is captured here, so loaders get this one rather than whichever activity is
     * current when run executes.
     */
    ActivityRunTask(TrialManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logInfo(TrialManager.logTag, StringDecoder.decode((byte) -29, new byte[]{}, new byte[]{}));
        for (AdLoader loader : magiPr.modules.values()) {
            loader.load(this.activity);
        }
    }
}
