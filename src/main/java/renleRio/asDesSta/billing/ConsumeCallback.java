/*
 * Reports the consume result to every listener in BillingManager.listeners: success goes to
 * onPurchaseConsumed with the purchase captured at construction, and failure goes to
 * onBillingError as CONSUME.
 */
package renleRio.asDesSta.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/** Result of consuming a purchase, told to the listeners. */
class ConsumeCallback implements ConsumeResponseListener {
    final BillingManager manager;
    private final String listenerTag;
    private final Purchase purchase;

    ConsumeCallback(BillingManager manager, String listenerTag, Purchase purchase) {
        this.manager = manager;
        this.listenerTag = listenerTag;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        for (PurchaseListener listener : BillingManager.listeners) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // The token comes from the client's answer and the Purchase from the constructor;
                // fromActivity is true only for listeners whose activityKey matches listenerTag.
                listener.onPurchaseConsumed(purchase, purchaseToken, listener.activityKey.equals(listenerTag));
            } else {
                // The purchase token rides along as the error detail.
                listener.onBillingError(BillingOperation.CONSUME, billingResult, listener.activityKey.equals(listenerTag), purchaseToken);
            }
        }
    }
}
