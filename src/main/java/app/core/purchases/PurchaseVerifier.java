package app.core.purchases;

import app.resources.StringDecoder;

import com.android.billingclient.api.Purchase;

import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

import org.json.JSONException;
import org.json.JSONObject;

import renleRio.asDesSta.billing.BillingManager;
import renleRio.asDesSta.billing.TokenCallback;
import renleRio.asDesSta.themes.http.ResponseListener;
import renleRio.asDesSta.common.util.AppLogger;

class PurchaseVerifier implements TokenCallback {
    final conceptLiMemb activity;
    final String productType;
    final Purchase purchase;
    final String originalJson;

    PurchaseVerifier(conceptLiMemb activity, String productType, Purchase purchase, String originalJson) {
        this.activity = activity;
        this.productType = productType;
        this.purchase = purchase;
        this.originalJson = originalJson;
    }

    @Override
    public void onError(String msg) {
        AppLogger.logDebug(meDir.getTag(),
                StringDecoder.decodeKeyFirst((byte) -122,
                new byte[]{},
                new byte[]{}) + msg);
        meDir.onPurchaseFailed(-1, msg);
    }

    @Override
    public void onSuccess(String output) {
        meDir.verificationResult = output;
        AppLogger.logWarning(meDir.getTag(),
                StringDecoder.decodeKeyFirst((byte) -122, new byte[]{},
                new byte[]{}) + meDir.verificationResult);
        try {
            BillingManager.postRequest(activity, this.productType, this.purchase.getPurchaseToken(), meDir.verificationResult, new ResponseListener() {
                @Override
                public void onFailure(int code, String msg) {
                    AppLogger.logWarning(meDir.getTag(),
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 120, new byte[]{}) + code
                            + StringDecoder.decodeKeyFirst((byte) 120,
                            new byte[]{},
                            new byte[]{}) + msg);
                    meDir.onPurchaseFailed(code,
                            StringDecoder.decodeKeyFirst((byte) 120,
                            new byte[]{},
                            new byte[]{}) + msg);
                }

                @Override
                public void onSuccess(String output) {
                    try {
                        AppLogger.logWarning(meDir.getTag(),
                                StringDecoder.decodeKeyLast(new byte[]{},
                                new byte[]{}, (byte) 120) + output);
                        JSONObject orderRespJson = new JSONObject(output);
                        JSONObject reqSubsorderJson = new JSONObject(PurchaseVerifier.this.originalJson);
                        JSONObject orderJson = BillingManager.mergeJson(reqSubsorderJson, orderRespJson);
                        meDir.purchasedProducts.addAll(PurchaseVerifier.this.purchase.getProducts());
                        if (meDir.isOrderValid(orderJson)) {
                            meDir.deliverPurchase(PurchaseVerifier.this.purchase, orderJson.toString());
                        }
                        meDir.purchaseVerified = true;
                        meDir.finishVerification();
                    } catch (JSONException e) {
                        meDir.onPurchaseFailed(-1, e.getMessage());
                        AppLogger.logWarning(meDir.getTag(), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            meDir.onPurchaseFailed(-1, e.getMessage());
            AppLogger.logWarning(meDir.getTag(), e.getMessage());
        }
    }
}
