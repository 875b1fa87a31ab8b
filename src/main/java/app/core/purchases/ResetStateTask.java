/*
 * Restarts the purchase restore. If billing is not ready, it reports -1 through runEscapeDiskTask.
 * Otherwise it clears the owned-product list and the cachedFound and queryDone flags, then queries
 * subscriptions and in-app purchase history for PurchaseController.host.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import java.util.ArrayList;

class ResetStateTask implements Runnable {
    @Override
    public void run() {
        if (PurchaseController.billingManager == null || !PurchaseController.loaded) {
            PurchaseController.runEscapeDiskTask(-1,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{}));
        } else {
            if (PurchaseController.billingManager != null) {
                // The list is created when null so that the clear below, and later addAll calls,
                // have a list to work on.
                if (PurchaseController.ownedProducts == null) {
                    PurchaseController.ownedProducts = new ArrayList<>();
                }
                PurchaseController.ownedProducts.clear();
                PurchaseController.cachedFound = false;
                PurchaseController.queryDone = false;
                PurchaseController.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -122,
                        new byte[]{}, new byte[]{}));
                PurchaseController.queryPurchasesSubs(PurchaseController.host);
                PurchaseController.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122,
                        new byte[]{}));
                PurchaseController.queryPurchaseHistoryIap(PurchaseController.host);
            }
        }
    }
}
