/*
 * Runnable that sleeps 500 ms on whatever thread runs it, then asks AppManager to exit the
 * activity returned by hardSoCallback.getCurrentActivity. If the sleep is interrupted, the
 * interruption is logged and the exit still happens.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import renleRio.asDesSta.core.app.AppManager;
import renleRio.asDesSta.common.util.AppLogger;

/**
 * 等待 500 毫秒后调用 AppManager.exitApp
 */
class DelayedExitTask implements Runnable {
    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -87), e.getMessage());
        }
        AppManager.getInstance().exitApp(hardSoCallback.getCurrentActivity());
    }
}
