/*
 * Continues a start-up query: the owned in-app purchases go to manager.onPurchasesUpdated first,
 * then SKU details are requested for the in-app list and, when given, for the subscription list.
 */
package renleRio.asDesSta.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

/** After the owned in-app purchases are handed on, loads the details of the given SKU lists. */
class PurchaseQueryTask implements PurchasesResponseListener {
    final BillingManager manager;
    final Activity activity;
    final List<String> inAppSkus;
    final List<String> subsSkus;

    PurchaseQueryTask(BillingManager manager, Activity activity, List<String> inAppSkus, List<String> subsSkus) {
        this.manager = manager;
        this.activity = activity;
        this.inAppSkus = inAppSkus;
        this.subsSkus = subsSkus;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // One activity key serves both the purchase hand-off and each SkuDetailsCallback, so the
        // details reach the listeners with the same fromActivity flag.
        String key = manager.getActivityKey(activity);
        manager.onPurchasesUpdated(key, BillingManager.TYPE_INAPP, purchases);
        // The in-app details query is issued whatever the result code was.
        BillingManager.billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(inAppSkus)
                .setType(BillingManager.TYPE_INAPP).build(), new SkuDetailsCallback(manager, BillingManager.TYPE_INAPP, key));
        // A null subsSkus skips the subscription query; an empty list is still sent to the client.
        if (subsSkus != null) {
            BillingManager.billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(subsSkus)
                    .setType(BillingManager.TYPE_SUBS).build(), new SkuDetailsCallback(manager, BillingManager.TYPE_SUBS, key));
        }
    }
}
