/*
 * Runnable that sends one tag and one integer status to three sinks in turn. StatsReporter gets
 * the status as text, AnalyticsBroadcaster gets it as a number, and EventHub gets only the tag.
 * Each call has its own try block, so a failure in one sink is logged as a warning and the later
 * sinks still run.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.tenjin.EventHub;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;

class ValueEventTask implements Runnable {
    final int status;
    final String tag;

    ValueEventTask(String tag, int status) {
        this.tag = tag;
        this.status = status;
    }

    @Override
    public void run() {
        try {
            // Concatenating with an empty string turns a status of 3 into the text "3".
            StatsReporter.reportEvent(this.tag, "" + this.status);
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1), e.getMessage());
        }

        try {
            AnalyticsBroadcaster.broadcastDesignEventWithValue(this.tag, this.status);
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1), e.getMessage());
        }

        try {
            EventHub.emitText(this.tag);
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1), e.getMessage());
        }
    }
}
