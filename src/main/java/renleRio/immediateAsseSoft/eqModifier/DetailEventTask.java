/*
 * Runnable that binds levelScQua to the activity and logs the key and value. It then reports them
 * to StatsReporter, broadcasts them through AnalyticsBroadcaster and finally emits the key to
 * EventHub. If the report fails, the failure is logged and the broadcast still runs, and a
 * broadcast failure is logged too. EventHub.emitText sits outside both try blocks, so it runs
 * after either path, but any exception it throws reaches the caller.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import android.app.Activity;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;
import renleRio.itRelaDeb.bindingScoPa.tenjin.EventHub;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;

class DetailEventTask implements Runnable {

    final Activity activity;
    final String key;
    final String value;

    DetailEventTask(Activity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        // levelScQua gets the activity before any logging or reporting takes place.
        levelScQua.initWith(activity);
        AppLogger.logWarning(StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.deAesA5((byte) 1, new byte[]{}, new byte[]{}) + key + StringDecoder.deAesA5((byte) 1, new byte[]{}, new byte[]{}) + value);
        // A failure while logging the report error skips the notification and is logged once more
        try {
            try {
                StatsReporter.reportEvent(key, value);
            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 1), e.getMessage());
            }
            AnalyticsBroadcaster.broadcastEventWithDetail(key, value);
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 1), e.getMessage());
        }
        EventHub.emitText(key);
    }
}
