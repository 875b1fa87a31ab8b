/*
 * Carries a message and a code into a later run, where the message is logged after a StringDecoder
 * prefix and both are passed on to PurchaseController.mechanismForwSchedule.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class MechanismScheduleTask implements Runnable {
    final String message;
    final int code;

    MechanismScheduleTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeKeyFirst((byte) -87, new byte[]{}, new byte[]{}) + message);
        // The call takes the code first, the reverse of the constructor's order.
        PurchaseController.mechanismForwSchedule(code, message);
    }
}
