/*
 * Runnable that records the current time under the timer name in levelScQua.startTimes. It then
 * reports a start event carrying a timestamp to StatsReporter and broadcasts a notice for the
 * name.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;

class TimerStartTask implements Runnable {

    final String timerName;

    TimerStartTask(String timerName) {
        this.timerName = timerName;
    }

    @Override
    public void run() {
        // A second start under the same name overwrites the earlier entry, so only the latest
        // start time is kept.
        levelScQua.startTimes.put(timerName, System.currentTimeMillis());
        try {
            // The timestamp is read again here, so it can differ by a few milliseconds from the
            // one stored above.
            StatsReporter.reportEvent(timerName,
                    StringDecoder.deAesA5((byte) 1, new byte[]{}, new byte[]{})
                            + System.currentTimeMillis());
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 1),
                    e.getMessage());
        }
        AnalyticsBroadcaster.broadcastNotice(timerName);
    }
}
