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
        if (meDir.appConti == null) {
            AppLogger.logDebug(meDir.getTag(), StringDecoder.decodeLeadingKey((byte) -123, new byte[]{}, new byte[]{}));
        } else if (meDir.billingHelper == null || !meDir.billingReady) {
            meDir.notifyPurchaseResult(-1, StringDecoder.decodeLeadingKey((byte) -123, new byte[]{}, new byte[]{}));
        } else if (meDir.setupInProgress) {
            meDir.notifyPurchaseResult(-2, StringDecoder.decodeLeadingKey((byte) -123, new byte[]{}, new byte[]{}));
        } else {
            if (meDir.billingHelper != null) {
                try {
                    if (meDir.inAppSkus.contains(this.sku)) {
                        meDir.billingHelper.launchInAppPurchase(meDir.appConti, this.sku);
                    } else if (meDir.subscriptionSkus.contains(this.sku)) {
                        meDir.billingHelper.fetchToken(meDir.tokenRequest, new TokenCallback() {
                            @Override
                            public void onSuccess(String receivedToken) {
                                meDir.appISetDB = receivedToken;
                                AppLogger.logWarning(meDir.getTag(), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 53, new byte[]{}) + meDir.appISetDB);
                                // When the query cannot be started, launch the subscription directly
                                if (!meDir.billingHelper.querySubscriptions(meDir.appConti, new PurchasesResponseListener()       {
                                    @Override
                                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                                        meDir.appConti.runOnUiThread(new Runnable()   {
                                            @Override
                                            public void run() {
                                                if (purchases != null && purchases.size() > 0) {
                                                    meDir.billingHelper.launchSubscriptionUpdate(meDir.appConti, (Purchase) purchases.get(0), sku);
                                                } else {
                                                    meDir.billingHelper.launchSubscription(meDir.appConti, sku);
                                                }
                                            }
                                        });
                                    }
                                })) {
                                    meDir.billingHelper.launchSubscription(meDir.appConti, sku);
                                }
                            }

                            @Override
                            public void onError(String message) {
                                AppLogger.logDebug(meDir.getTag(), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 53) + message);
                                meDir.notifyPurchaseResult(-2, StringDecoder.decodeLeadingKey((byte) 53, new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                } catch (Exception e) {
                    meDir.notifyPurchaseResult(-1, e.getMessage());
                    AppLogger.logWarning(meDir.getTag(), e.getMessage());
                }
            }

        }
    }
}
