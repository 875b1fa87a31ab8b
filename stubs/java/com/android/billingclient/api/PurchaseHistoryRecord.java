// Stand-in for the Play billing client's PurchaseHistoryRecord (billing service; see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public class PurchaseHistoryRecord {
    private final Purchase purchase;

    /**
     * Package-private and built from a Purchase, unlike the library's public constructor taking
     * JSON and signature.
     */
    PurchaseHistoryRecord(Purchase purchase) {
        this.purchase = purchase;
    }

    public List<String> getProducts() {
        return purchase.getProducts();
    }

    public String getOriginalJson() {
        return purchase.getOriginalJson();
    }

    public String getSignature() {
        return purchase.getSignature();
    }

    public String getDeveloperPayload() {
        return purchase.getDeveloperPayload();
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + purchase.getOriginalJson();
    }
}
