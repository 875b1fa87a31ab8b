/*
 * Carries an error code and message to whatever thread runs it, logs the message and passes both
 * to PurchaseController.desiPersistence. Both fields are final and set once in the constructor.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class ErrorReportTask implements Runnable {
    final String message;
    final int code;

    ErrorReportTask(final String message, final int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -89) + message);
        PurchaseController.desiPersistence(code, message);//错误发生
    }
}
