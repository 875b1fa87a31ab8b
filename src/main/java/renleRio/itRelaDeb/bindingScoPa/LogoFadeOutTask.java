/*
 * Runnable that writes an info log line and then calls hardSoCallback.refreshOverlay.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class LogoFadeOutTask implements Runnable {

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 102),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 102));
        hardSoCallback.refreshOverlay();
    }
}
