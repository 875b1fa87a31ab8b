/*
 * Receives the purchase query result and hands the list, together with this handler, to a
 * PurchaseProcessTask2 that runs on the activity's UI thread.
 */
package app.core.purchases;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

import java.util.List;

class PurchasesResponseHandler implements PurchasesResponseListener {
    final conceptLiMemb activity;

    PurchasesResponseHandler(conceptLiMemb activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // The BillingResult is not passed on, so the UI task sees only the purchase list.
        activity.runOnUiThread(new PurchaseProcessTask2(PurchasesResponseHandler.this, list));
    }
}
