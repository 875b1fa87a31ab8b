/*
 * Passes the result of a purchase-history query to every registered listener: the full record list
 * on success, or a QUERY_PURCHASE_HISTORY error on failure.
 */
package renleRio.asDesSta.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryCallback implements PurchaseHistoryResponseListener {
    final BillingManager manager;
    private String listenerTag;

    public PurchaseHistoryCallback(BillingManager manager, String listenerTag) {
        this.manager = manager;
        this.listenerTag = listenerTag;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        // Success needs both an OK code and a non-null list, so an OK result with a null list is
        // reported as an error.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (PurchaseListener listener : BillingManager.listeners) {
                // Every listener gets the same list, and unlike the error path no requester flag
                // is passed.
                listener.onPurchaseHistoryLoaded(list);
            }
        } else {
            for (PurchaseListener listener : BillingManager.listeners) {
                // The purchase type argument is null here, while AcknowledgeCallback passes an
                // empty string when the type is unknown.
                listener.onBillingError(BillingOperation.QUERY_PURCHASE_HISTORY, billingResult, listener.activityKey.equals(listenerTag), null);
            }
        }
    }
}
