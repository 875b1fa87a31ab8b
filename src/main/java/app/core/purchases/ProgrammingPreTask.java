/*
 * Carries a message and a code into a later run, where the message is logged after a StringDecoder
 * prefix and both are passed on to PurchaseController.programmingPre.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class ProgrammingPreTask implements Runnable {
    final String message;
    final int code;

    ProgrammingPreTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeKeyFirst((byte) -86, new byte[]{}, new byte[]{}) + message);
        // The call takes the code first, the reverse of the constructor's order.
        PurchaseController.programmingPre(code, message);
    }
}
