/*
 * A Runnable holding a slot and file name; run logs the name after a decoded prefix, then passes
 * slot and name to PurchaseController.escaCoveDisk.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class EscapeDiskTask implements Runnable {
    final String fileName;
    final int slot;

    EscapeDiskTask(String inFileName, int slot) {
        this.fileName = inFileName;
        this.slot = slot;
    }

    @Override
    public void run() {
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeByteLast(new byte[]{},new byte[]{},(byte) -88) + fileName);
        PurchaseController.escaCoveDisk(slot, fileName);
    }
}
