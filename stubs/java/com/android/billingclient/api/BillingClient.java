// Stand-in for the Play billing client (com.android.billingclient:billing, the SkuDetails-era API): the billing
// service is not rebuilt here. It connects, lists every id asked (no catalogue: one placeholder price), owns no
// purchase, and a purchase flow ends with no purchase (USER_CANCELED). Answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private static final long PLACEHOLDER_PRICE_MICROS = 990000L;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;
    /** Set by tests alone (package-private, read nowhere in main code): the flow then sells what it is asked. */
    boolean paid;
    /** Every purchase made, with its product type (the history); owned: those not consumed. */
    final Map<Purchase, String> bought = new LinkedHashMap<>();
    final Map<Purchase, String> owned = new LinkedHashMap<>();

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored, where the billing library uses it to connect to the billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A missing listener, or a build without enablePendingPurchases, passes here; the billing
         * library's build throws IllegalArgumentException in both cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "response " + code);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // The client is ready at once and always answers OK, and onBillingServiceDisconnected is
        // never called; the library connects asynchronously and may fail or drop the connection.
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        // The feature name is ignored, so every feature counts as supported while connected, where
        // the library can answer FEATURE_NOT_SUPPORTED.
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku, params.type, PLACEHOLDER_PRICE_MICROS, "USD"));
        }
        main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (!paid) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            return result(BillingResponseCode.OK);
        }
        if (params.subscriptionUpdate != null) {
            owned.keySet().removeIf(p -> p.getPurchaseToken().equals(params.subscriptionUpdate.oldPurchaseToken));
        }
        Purchase purchase = sell(params.skuDetails.getSku(), params.skuDetails.type);
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)));
        return result(BillingResponseCode.OK);
    }

    /** Records a completed sale of the product: owned until consumed. */
    Purchase sell(String sku, String type) {
        int n = bought.size() + 1;
        try {
            Purchase purchase = new Purchase(new JSONObject().put("productId", sku).put("orderId", "order-" + n)
                    .put("purchaseToken", "token-" + n).put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("acknowledged", false).toString(), "signature-" + n);
            bought.put(purchase, type);
            owned.put(purchase, type);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Purchase> ofType(Map<Purchase, String> purchases, String type) {
        List<Purchase> list = new ArrayList<>();
        for (Map.Entry<Purchase, String> e : purchases.entrySet()) {
            if (e.getValue().equals(type)) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    private Purchase ownedWithToken(String token) {
        for (Purchase p : owned.keySet()) {
            if (p.getPurchaseToken().equals(token)) {
                return p;
            }
        }
        return null;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> list = ofType(owned, params.productType);
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), list));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase p : ofType(bought, skuType)) {
            records.add(new PurchaseHistoryRecord(p));
        }
        main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = ownedWithToken(params.purchaseToken);
        if (purchase != null) {
            owned.remove(purchase);
        }
        main.post(() -> listener.onConsumeResponse(result(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = ownedWithToken(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED)));
    }
}
