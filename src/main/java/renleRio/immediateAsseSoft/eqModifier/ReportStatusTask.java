/*
 * A Runnable whose run method writes one info entry through AppLogger, with both arguments
 * produced by StringDecoder.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class ReportStatusTask implements Runnable {
    ReportStatusTask() {
    }

    @Override
    public void run() {
        // Both decode calls are passed identical inputs.
        AppLogger.logInfo(StringDecoder.decodeString(new byte[]{}, (byte) -90, new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) -90, new byte[]{}));
    }
}
