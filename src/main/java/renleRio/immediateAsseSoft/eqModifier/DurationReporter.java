/*
 * Runnable that levelScQua.atomicPerfChain posts to the UI thread; it works out how long ago the
 * named event started, using levelScQua.startTimes, and sends that duration to both StatsReporter
 * and AnalyticsBroadcaster.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;

class DurationReporter implements Runnable {
    final String eventName;

    DurationReporter(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            // Throws when no start time was recorded; handled by the outer catch.
            long start = levelScQua.startTimes.get(eventName);
            // Stays -1 when the stored start is zero or negative; for example, a start of 1000 and
            // a current time of 4000 give 3000.
            long duration = -1;
            if (start > 0) {
                duration = System.currentTimeMillis() - start;
            }
            try {
                StatsReporter.reportEvent(eventName, StringDecoder.decode(new byte[]{}, (byte) -89, new byte[]{}) + duration);
            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -89), e.getMessage());
            }
            // Still reached when reportEvent fails, because the inner catch only logs the failure.
            AnalyticsBroadcaster.broadcastTimedEvent(eventName, duration);
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -89), e.getMessage());
        }
    }
}
