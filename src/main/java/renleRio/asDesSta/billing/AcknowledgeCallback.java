/*
 * Takes the billing library's result for acknowledging one purchase and passes it to every
 * listener in BillingManager.listeners. Each listener also gets a flag that is true only when its
 * activityKey equals the tag given at construction, which lets the requesting screen tell its own
 * result apart. On failure, the error carries the purchase type of the first product, looked up
 * through the manager, or an empty string when the purchase lists no products.
 */
package renleRio.asDesSta.billing;

import app.resources.StringDecoder;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    final BillingManager manager;
    private String listenerTag;
    private Purchase purchase;
    public AcknowledgeCallback(BillingManager manager, String listenerTag, Purchase purchase) {
        this.manager = manager;
        this.listenerTag = listenerTag;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only OK counts as success; every other response code takes the error branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (PurchaseListener listener : BillingManager.listeners) {
                // Every listener hears of the acknowledgement, not just the one whose key matches
                // listenerTag.
                listener.onPurchaseAcknowledged(purchase, listener.activityKey.equals(listenerTag));
            }
        } else {
            for (PurchaseListener listener : BillingManager.listeners) {
                // The size check keeps get(0) from throwing when the purchase has no products.
                if (purchase.getProducts().size() > 0) {
                    listener.onBillingError(BillingOperation.ACKNOWLEDGE_PURCHASE, billingResult, listener.activityKey.equals(listenerTag), manager.getPurchaseType(purchase.getProducts().get(0)));
                } else {
                    listener.onBillingError(BillingOperation.ACKNOWLEDGE_PURCHASE, billingResult, listener.activityKey.equals(listenerTag), "");
                }
            }

            if (BillingManager.debugEnabled) {
                // This log is written only while the static debug flag is on, and it joins the
                // response code with the library's debug message.
                BillingManager.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 119, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyFirst((byte) 119, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }

}
