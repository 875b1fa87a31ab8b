/*
 * Runnable that logs the key, broadcasts it as the user id through AnalyticsBroadcaster, and then
 * reports it to StatsReporter with a decoded value.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;

class UserIdTask implements Runnable {

    final String key;

    UserIdTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        AppLogger.logWarning(StringDecoder.deAesA5((byte) 1, new byte[]{}, new byte[]{}), StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 1) + key);
        // The broadcast has no try block, so a failure here skips the report and reaches the
        // caller. Only exceptions from the report are caught and logged.
        AnalyticsBroadcaster.broadcastUserId(key);
        try {
            StatsReporter.reportEvent(key, StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 1));
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 1), e.getMessage());
        }
    }
}
