package renleRio.asDesSta.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Listener of the billing events, one per activity (activityKey). Each event does nothing unless overridden.
 */
public abstract class PurchaseListener {
    public String activityKey = "";

    /** A purchase found or updated; returns whether it may be consumed. */
    public boolean onPurchaseUpdated(String skuType, Purchase purchase, boolean fromActivity) {
        return true;
    }

    /** A purchase completed by the purchase flow; returns whether it was handled. */
    public boolean handlePurchase(Purchase purchase, boolean fromActivity) {
        return false;
    }

    /** A purchased purchase, to be delivered. */
    public void handlePurchase(Purchase purchase) {
    }

    public void onPurchaseConsumed(Purchase purchase, String purchaseToken, boolean fromActivity) {
    }

    public void onPurchaseAcknowledged(Purchase purchase, boolean fromActivity) {
    }

    public void onSetupFinished(boolean fromActivity) {
    }

    public void onServiceDisconnected() {
    }

    public void onSkuDetailsLoaded(String skuType, List<SkuDetails> skuDetailsList, boolean fromActivity) {
    }

    public void onPurchaseHistoryLoaded(List<PurchaseHistoryRecord> records) {
    }

    public void onError(BillingOperation operation, boolean fromActivity) {
    }

    public void onBillingError(BillingOperation operation, BillingResult result, boolean fromActivity, String detail) {
    }
}
