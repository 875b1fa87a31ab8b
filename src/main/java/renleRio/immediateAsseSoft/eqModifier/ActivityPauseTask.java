/*
 * Runnable that writes an info log line and then tells AnalyticsBroadcaster that the held activity
 * paused. The activity is captured at construction, so a late run still reports that same
 * instance.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import android.app.Activity;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;

class ActivityPauseTask implements Runnable {

    final Activity activity;

    ActivityPauseTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.deAesA5((byte) 1, new byte[]{}, new byte[]{}));
        AnalyticsBroadcaster.onActivityPaused(activity);
    }
}
