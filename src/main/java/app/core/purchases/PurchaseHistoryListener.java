/*
 * Handles a billing purchase-history reply. On an OK result with a non-null list, it logs the
 * record count and each record. For each record whose first product appears in
 * PurchaseController.skuList, it adds that product to ownedProducts and passes the record to
 * PurchaseController.access$14600. It then marks the query done and calls checkRestoreState.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener{
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> purchasesHistoryList) {
        if(billingResult != null){
            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                if(purchasesHistoryList != null){
                    PurchaseController.logWithTimestamp(StringDecoder.decodeByteFirst((byte)-122,new byte[]{},new byte[]{}) + purchasesHistoryList.size());
                    for(PurchaseHistoryRecord purchase : purchasesHistoryList){
                        PurchaseController.logWithTimestamp(StringDecoder.decodeByteMiddle(new byte[]{},(byte)-122,new byte[]{}) + purchase.toString());
                        // Records with no products are skipped, and only the first product of a
                        // record is checked against skuList, so later products in the same record
                        // are never added.
                        if(purchase.getProducts().size() > 0) {
                            if(PurchaseController.skuList.contains(purchase.getProducts().get(0))){
                                PurchaseController.logWithTimestamp(StringDecoder.decodeByteLast(new byte[]{},new byte[]{},(byte)-122) + purchase.getProducts().get(0));
                                PurchaseController.ownedProducts.add(purchase.getProducts().get(0));
                                PurchaseController.access$14600(purchase);
                            }
                        }
                    }
                }
            }
        }
        // Reached on every reply, including a null result, a non-OK code or a null list, so
        // checkRestoreState runs even when nothing was added.
        PurchaseController.queryDone = true;
        PurchaseController.checkRestoreState();
    }
}
