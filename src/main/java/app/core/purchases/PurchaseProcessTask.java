/*
 * Passes one purchase to PurchaseController.databaseClone after logging its first product id and
 * its original JSON. Purchases with no products are skipped.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import com.android.billingclient.api.Purchase;

import renleRio.asDesSta.common.util.AppLogger;

class PurchaseProcessTask implements Runnable {
    final Purchase purchase;

    PurchaseProcessTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // Only the first entry of getProducts is forwarded, so for a purchase covering several
        // products the rest are neither logged nor passed on.
        if (this.purchase.getProducts().size() > 0) {
            AppLogger.logInfo(PurchaseController.getTag(),
                    StringDecoder.decodeKeyFirst((byte) -123,
                    new byte[]{},
                    new byte[]{}) + this.purchase.getProducts().get(0));
            String originalJson = this.purchase.getOriginalJson();
            AppLogger.logInfo(PurchaseController.getTag(),
                    StringDecoder.decodeKeyMiddle(new byte[]{},
                    (byte) -123, new byte[]{}) + originalJson);
            PurchaseController.databaseClone(originalJson, this.purchase.getSignature(), this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
        }
    }
}
