/*
 * Once the details for a target subscription arrive, it launches the billing flow on the stored
 * activity. If the first returned SKU equals the first SKU of the held purchase, it makes a plain
 * purchase; otherwise it replaces that purchase. The response code is not checked, and a null or
 * empty list launches nothing.
 */
package renleRio.asDesSta.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SubscriptionUpgradeListener implements SkuDetailsResponseListener {
    final BillingManager manager;
    final Purchase purchase;
    final Activity activity;

    SubscriptionUpgradeListener(BillingManager manager, Purchase purchase, Activity activity) {
        this.manager = manager;
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
            // Same SKU as the current purchase: plain flow; otherwise replace the old subscription
            if (purchase.getSkus().size() > 0 && skuDetailsList.get(0).getSku().equals(purchase.getSkus().get(0))) {
                // For example, a held purchase on SKU A with details returned for SKU A takes this
                // plain path.
                final BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList.get(0))
                        .build();
                BillingManager.billingClient.launchBillingFlow(activity, params);
            } else {
                // Details for SKU B, or a held purchase with no SKUs, take this path. The old
                // purchase token tells the store which subscription to replace, and the proration
                // mode switches plans at once, crediting the time left on the old one.
                final BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldSkuPurchaseToken(purchase.getPurchaseToken())
                                .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                                .build())
                        .setSkuDetails(skuDetailsList.get(0))
                        .build();
                BillingManager.billingClient.launchBillingFlow(activity, params);
            }
        }
        
    }
}
