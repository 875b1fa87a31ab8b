/*
 * Runnable that logs one info line and then reports the held activity to AnalyticsBroadcaster as
 * stopped; levelScQua.stopTracking posts it to that activity's UI thread.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import android.app.Activity;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;

class ActivityStopTask implements Runnable {
    final Activity activity;

    ActivityStopTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}));
        AnalyticsBroadcaster.onActivityStopped(activity);
    }
}
