/*
 * Logs a start message and passes control to PurchaseController.bacIlDefine; the task keeps no
 * state of its own.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class BillingStartTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode((byte) -89, new byte[]{}, new byte[]{}));
        PurchaseController.bacIlDefine();
    }
}
