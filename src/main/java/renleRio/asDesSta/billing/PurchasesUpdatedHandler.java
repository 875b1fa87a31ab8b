/*
 * Routes the purchase flow's result to every listener: on success each purchase goes to each
 * listener's handlePurchase, so two purchases and three listeners make six calls; otherwise each
 * listener gets a PURCHASE error.
 */
package renleRio.asDesSta.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** Hands the result of a purchase flow to the listeners; the activity that launched it is currentActivityKey. */
class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
    final BillingManager manager;
    /**
     * Compared with each listener's activityKey; both start as the empty string, so until this is
     * set, a listener with no key is treated as the launching one.
     */
    String currentActivityKey = "";

    PurchasesUpdatedHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // An OK code with a null list takes the error branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                for (PurchaseListener listener : BillingManager.listeners) {
                    listener.handlePurchase(purchase, listener.activityKey.equals(currentActivityKey));
                }
            }
        } else {
            for (PurchaseListener listener : BillingManager.listeners) {
                listener.onBillingError(BillingOperation.PURCHASE, billingResult, listener.activityKey.equals(currentActivityKey), null);
            }
        }
    }
}
