/*
 * Registers a product id with PurchaseController when run: if billing is not ready it reports
 * failure through runCopyTask with code -1, otherwise it adds the id to both the SKU list and the
 * in-app SKU list and persists each list that changed.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.billing.BillingManager;
import renleRio.asDesSta.common.util.AppLogger;

class AddProductTask implements Runnable {
    final String productId;

    AddProductTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        if (PurchaseController.billingManager == null || !PurchaseController.loaded) {
            PurchaseController.runCopyTask(-1,
                    StringDecoder.decodeKeyFirst((byte) -122, new byte[]{},
                    new byte[]{}));
        } else {
            AppLogger.logDebug(PurchaseController.getTag(),
                    StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -122) + productId);
            // The contains checks keep each list free of duplicates, so saveSkuList is only called
            // when that list actually grows.
            if (!PurchaseController.skuList.contains(productId)) {
                PurchaseController.skuList.add(productId);
                BillingManager.saveSkuList(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{}),
                        PurchaseController.skuList);
            }
            if (!PurchaseController.inAppSkus.contains(productId)) {
                PurchaseController.inAppSkus.add(productId);
                BillingManager.saveSkuList(StringDecoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte) -122), PurchaseController.inAppSkus);
            }
        }
    }
}
