/*
 * Starts a purchase for one SKU after checking PurchaseController's shared state. A missing host
 * is only logged, a missing or unloaded billing manager reports code -1, and a call already in
 * progress reports -2 through runPartitionTask. In-app SKUs launch directly. Subscription SKUs
 * first get a token in the background, then query owned subscriptions: an owned one is upgraded,
 * otherwise a new subscription is launched. Exceptions thrown while starting are reported as -1
 * with their message.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import renleRio.asDesSta.billing.TokenCallback;
import renleRio.asDesSta.common.util.AppLogger;

class PurchaseFlowTask implements Runnable {
    final String sku;

    PurchaseFlowTask(String identKey) {
        this.sku = identKey;
    }

    @Override
    public void run() {
        if (PurchaseController.host == null) {
            AppLogger.logDebug(PurchaseController.getTag(), StringDecoder.decodeLeadingKey((byte) -123, new byte[]{}, new byte[]{}));
        } else if (PurchaseController.billingManager == null || !PurchaseController.loaded) {
            PurchaseController.runPartitionTask(-1, StringDecoder.decodeLeadingKey((byte) -123, new byte[]{}, new byte[]{}));
        } else if (PurchaseController.callInProgress) {
            PurchaseController.runPartitionTask(-2, StringDecoder.decodeLeadingKey((byte) -123, new byte[]{}, new byte[]{}));
        } else {
            if (PurchaseController.billingManager != null) {
                try {
                    // A SKU found in neither list falls through, so nothing is launched and
                    // nothing is reported.
                    if (PurchaseController.inAppSkus.contains(this.sku)) {
                        PurchaseController.billingManager.launchInApp(PurchaseController.host, this.sku);
                    } else if (PurchaseController.subsSkus.contains(this.sku)) {
                        // The token callback may run after this task returns, and in that case the
                        // surrounding try/catch does not cover exceptions thrown inside onSuccess
                        // or onError.
                        PurchaseController.billingManager.runInBackground(PurchaseController.activityKey, new TokenCallback() {
                            @Override
                            public void onSuccess(String receivedToken) {
                                // The token is stored in the shared static pendingMessage field,
                                // so other code can read it after this flow.
                                PurchaseController.pendingMessage = receivedToken;
                                AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 53, new byte[]{}) + PurchaseController.pendingMessage);
                                // When the query cannot be started, launch the subscription directly
                                if (!PurchaseController.billingManager.querySubsPurchases(PurchaseController.host, new PurchasesResponseListener()       {
                                    @Override
                                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                                        // The launch is posted to the host's UI thread with
                                        // runOnUiThread, whatever thread delivered the query
                                        // response.
                                        PurchaseController.host.runOnUiThread(new Runnable()   {
                                            @Override
                                            public void run() {
                                                // Only the first returned purchase is used as the
                                                // one to upgrade from; if several are returned, the
                                                // rest are ignored.
                                                if (purchases != null && purchases.size() > 0) {
                                                    PurchaseController.billingManager.launchUpgrade(PurchaseController.host, (Purchase) purchases.get(0), sku);
                                                } else {
                                                    PurchaseController.billingManager.launchSubscription(PurchaseController.host, sku);
                                                }
                                            }
                                        });
                                    }
                                })) {
                                    PurchaseController.billingManager.launchSubscription(PurchaseController.host, sku);
                                }
                            }

                            @Override
                            public void onError(String message) {
                                AppLogger.logDebug(PurchaseController.getTag(), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 53) + message);
                                // A token failure is reported with the same -2 code that is used
                                // for a call already in progress.
                                PurchaseController.runPartitionTask(-2, StringDecoder.decodeLeadingKey((byte) 53, new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                } catch (Exception e) {
                    // e.getMessage() can be null, and it is passed on and logged as it is.
                    PurchaseController.runPartitionTask(-1, e.getMessage());
                    AppLogger.logWarning(PurchaseController.getTag(), e.getMessage());
                }
            }

        }
    }
}
