/*
 * Runnable that reports a design event to StatsReporter, with a decoded prefix placed before the
 * value. It then broadcasts the tag and the raw value through AnalyticsBroadcaster. If the report
 * fails, the failure is logged as a warning and the broadcast still goes out.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;

class DesignEventTask implements Runnable {
    final String tag;
    final String designValue;

    DesignEventTask(String tag, String designValue) {
        this.tag = tag;
        this.designValue = designValue;
    }

    @Override
    public void run() {
        try {
            StatsReporter.reportEvent(tag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -89) + this.designValue);
        } catch (Exception e) {
            try {
                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -89), e.getMessage());
            } catch (Exception e2) {
                // A failing warning is reported once more and the notification is skipped
                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -89), e2.getMessage());
                return;
            }
        }

        // The broadcast gets the value without the prefix that the report used. Its own failures
        // are logged and are not rethrown.
        try {
            AnalyticsBroadcaster.broadcastDesignEvent(tag, this.designValue);
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -89), e.getMessage());
        }
    }
}
