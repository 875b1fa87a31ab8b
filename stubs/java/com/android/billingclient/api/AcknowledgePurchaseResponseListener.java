// Stand-in for the Play billing client's AcknowledgePurchaseResponseListener (billing service; see BillingClient).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
