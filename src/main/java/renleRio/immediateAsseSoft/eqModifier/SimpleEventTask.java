/*
 * Runnable that logs the tag, broadcasts it as a simple event, and then reports it to
 * StatsReporter with a decoded value.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;

class SimpleEventTask implements Runnable {
    final String tag;

    SimpleEventTask(String tag) {
        this.tag = tag;
    }

    @Override
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeText((byte) 1, new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) 1, new byte[]{}) + this.tag);
        // The broadcast has no try block, so if it throws, the report below is skipped and the
        // exception reaches the caller.
        AnalyticsBroadcaster.broadcastSimpleEvent(this.tag);
        try {
            StatsReporter.reportEvent(this.tag, StringDecoder.decodeString(new byte[]{}, (byte) 1, new byte[]{}));
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1), e.getMessage());
        }
    }
}
