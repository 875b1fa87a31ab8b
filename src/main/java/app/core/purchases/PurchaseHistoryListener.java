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
                    meDir.logMessage(StringDecoder.decodeByteFirst((byte)-122,new byte[]{},new byte[]{}) + purchasesHistoryList.size());
                    for(PurchaseHistoryRecord purchase : purchasesHistoryList){
                        meDir.logMessage(StringDecoder.decodeByteMiddle(new byte[]{},(byte)-122,new byte[]{}) + purchase.toString());
                        if(purchase.getProducts().size() > 0) {
                            if(meDir.productIds.contains(purchase.getProducts().get(0))){
                                meDir.logMessage(StringDecoder.decodeByteLast(new byte[]{},new byte[]{},(byte)-122) + purchase.getProducts().get(0));
                                meDir.purchasedProductIds.add(purchase.getProducts().get(0));
                                meDir.alterMembershipFor(purchase);
                            }
                        }
                    }
                }
            }
        }
        meDir.purchaseHistoryLoaded = true;
        meDir.onPurchaseHistoryLoaded();
    }
}
