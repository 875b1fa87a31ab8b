/*
 * Starts the purchase screen for a single product once its SkuDetails arrive, launching on the
 * stored activity through the shared BillingManager.billingClient.
 */
package renleRio.asDesSta.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class BillingFlowLauncher implements SkuDetailsResponseListener {
    final BillingManager manager;
    final Activity activity;
    BillingFlowLauncher(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // The response code is not checked, and a null or empty list launches nothing and reports
        // nothing. Only the first entry is used, and any others are ignored.
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
            final BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();
            BillingManager.billingClient.launchBillingFlow(activity, params);
        }
    }
}
