/*
 * A Runnable holding a slot and file name; run logs the name after a decoded prefix, then passes
 * slot and name to PurchaseController.ovePartInvariants.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class PartitionTask implements Runnable {
    final String fileName;
    final int slot;

    PartitionTask(String inFileName, int slot) {
        this.fileName = inFileName;
        this.slot = slot;
    }

    @Override
    public void run() {
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeByteMiddle(new byte[]{},(byte) -89,new byte[]{}) + fileName);
        PurchaseController.ovePartInvariants(slot, fileName);
    }
}
