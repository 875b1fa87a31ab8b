/*
 * Reconciles the stored in-app map, keyed by purchase token, with the purchases the client
 * reports; the map is loaded, trimmed and saved back in one pass.
 */
package renleRio.asDesSta.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

/** At start-up: the stored in-app tokens whose purchase has completed are pending no more. */
class InitialPurchasesListener implements PurchasesResponseListener {
    final BillingManager manager;
    final Activity activity;

    InitialPurchasesListener(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        Map<String, String> inAppMap = BillingManager.loadInAppMap();
        for (Purchase purchase : purchases) {
            // Only PURCHASED entries are dropped; tokens of purchases in any other state, and
            // tokens the client no longer reports, stay in the map.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                inAppMap.remove(purchase.getPurchaseToken());
            }
        }
        // The map is saved even when nothing was removed, and the result code is not consulted.
        BillingManager.saveInAppMap(inAppMap);
    }
}
