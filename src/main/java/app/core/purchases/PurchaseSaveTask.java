package app.core.purchases;

import com.android.billingclient.api.Purchase;

import renleRio.asDesSta.billing.BillingManager;

/** Keeps the verified purchase JSON (read back by the restore) and hands it to the engine. */
class PurchaseSaveTask implements Runnable {
    final Purchase purchase;
    final String purchaseJson;

    PurchaseSaveTask(Purchase purchase, String purchaseJson) {
        this.purchase = purchase;
        this.purchaseJson = purchaseJson;
    }

    @Override
    public void run() {
        BillingManager.storeValue(purchaseJson);
        String productId = purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : "";
        PurchaseController.databaseClone(purchaseJson, purchase.getSignature(), productId, purchase.getOrderId(), purchase.getDeveloperPayload());
    }
}
