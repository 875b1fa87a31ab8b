/*
 * Runnable that reports a progress event to StatsReporter, with a decoded prefix placed before the
 * value. It then broadcasts the raw key and value through AnalyticsBroadcaster.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;

class ProgressEventTask implements Runnable {

    final String key;
    final String value;

    ProgressEventTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        // A failure while logging the report error skips the state change and is logged once more
        try {
            try {
                StatsReporter.reportEvent(key, StringDecoder.deAesA(new byte[]{}, (byte) -90, new byte[]{}) + value);
            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.deAesA(new byte[]{}, (byte) -90, new byte[]{}), e.getMessage());
            }
            // The broadcast runs even after a report failure, because the inner catch absorbs that
            // failure. An exception thrown here falls to the outer catch and is logged under the
            // same tag.
            AnalyticsBroadcaster.broadcastProgressEvent(key, value);
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.deAesA(new byte[]{}, (byte) -90, new byte[]{}), e.getMessage());
        }
    }
}
