/*
 * A Runnable holding a file name and slot; run logs the name after a decoded prefix under
 * PurchaseController's tag, then passes both to PurchaseController.copyTasImp.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class CopyTask implements Runnable {
    final String fileName;
    final int slot;

    CopyTask(String inFileName, int slot) {
        this.fileName = inFileName;
        this.slot = slot;
    }

    @Override
    public void run() {
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeByteFirst((byte) -89,new byte[]{},new byte[]{}) + fileName);
        PurchaseController.copyTasImp(slot, fileName);
    }
}
