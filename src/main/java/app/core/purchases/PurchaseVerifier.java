/*
 * Finishes checking a purchase in two stages. A token result arrives at onSuccess, is stored in
 * PurchaseController.pendingMessage and is sent with the purchase token through
 * BillingManager.postRequest. The server reply is merged with the purchase's original JSON, the
 * purchase's products are added to ownedProducts, active subscriptions are saved and the restore
 * state is rechecked. Every failure path reports through runEscapeDiskTask: token errors, JSON
 * parse errors and exceptions from postRequest use -1, and request errors pass the server's code.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import com.android.billingclient.api.Purchase;

import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

import org.json.JSONException;
import org.json.JSONObject;

import renleRio.asDesSta.billing.BillingManager;
import renleRio.asDesSta.billing.TokenCallback;
import renleRio.asDesSta.http.ResponseListener;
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
        AppLogger.logDebug(PurchaseController.getTag(),
                StringDecoder.decodeKeyFirst((byte) -122,
                new byte[]{},
                new byte[]{}) + msg);
        PurchaseController.runEscapeDiskTask(-1, msg);
    }

    @Override
    public void onSuccess(String output) {
        // The value goes into shared static state and is read back for the request below, so it
        // holds whichever verification ran onSuccess last.
        PurchaseController.pendingMessage = output;
        AppLogger.logWarning(PurchaseController.getTag(),
                StringDecoder.decodeKeyFirst((byte) -122, new byte[]{},
                new byte[]{}) + PurchaseController.pendingMessage);
        try {
            BillingManager.postRequest(activity, this.productType, this.purchase.getPurchaseToken(), PurchaseController.pendingMessage, new ResponseListener() {
                @Override
                public void onError(int code, String msg) {
                    AppLogger.logWarning(PurchaseController.getTag(),
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 120, new byte[]{}) + code
                            + StringDecoder.decodeKeyFirst((byte) 120,
                            new byte[]{},
                            new byte[]{}) + msg);
                    PurchaseController.runEscapeDiskTask(code,
                            StringDecoder.decodeKeyFirst((byte) 120,
                            new byte[]{},
                            new byte[]{}) + msg);
                }

                @Override
                public void onSuccess(String output) {
                    try {
                        AppLogger.logWarning(PurchaseController.getTag(),
                                StringDecoder.decodeKeyLast(new byte[]{},
                                new byte[]{}, (byte) 120) + output);
                        JSONObject orderRespJson = new JSONObject(output);
                        JSONObject reqSubsorderJson = new JSONObject(PurchaseVerifier.this.originalJson);
                        // mergeJson combines the purchase's original JSON with the server
                        // response, and the merged object decides whether the purchase counts as
                        // an active subscription.
                        JSONObject orderJson = BillingManager.mergeJson(reqSubsorderJson, orderRespJson);
                        // Products are recorded as owned even when the subscription check below
                        // fails, and cachedFound is set before checkRestoreState is called.
                        PurchaseController.ownedProducts.addAll(PurchaseVerifier.this.purchase.getProducts());
                        if (PurchaseController.isActiveSubscription(orderJson)) {
                            PurchaseController.runPurchaseSaveTask(PurchaseVerifier.this.purchase, orderJson.toString());
                        }
                        PurchaseController.cachedFound = true;
                        PurchaseController.checkRestoreState();
                    } catch (JSONException e) {
                        // If either JSON string fails to parse, the ownership update is skipped
                        // and -1 is reported with the parser's message.
                        PurchaseController.runEscapeDiskTask(-1, e.getMessage());
                        AppLogger.logWarning(PurchaseController.getTag(), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            PurchaseController.runEscapeDiskTask(-1, e.getMessage());
            AppLogger.logWarning(PurchaseController.getTag(), e.getMessage());
        }
    }
}
