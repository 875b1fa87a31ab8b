/*
 * Processes one Purchase, together with its JSON form, against static state held in
 * PurchaseController: subsSkus, skuList, pendingPurchases, billingManager and host. A product
 * listed in subsSkus but not in skuList is checked against the subscription map stored by
 * BillingManager. If the map holds it, owned purchases are queried and the answer is handled on
 * the UI thread: the purchase is either consumed, or passed to loadLibrary and dropped from the
 * map. Any other product is either settled from pendingPurchases by its payload and
 * isActiveSubscription, or acknowledged. Failures are logged and reported through
 * runProgrammingPreTask with code -1.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import renleRio.asDesSta.billing.BillingManager;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.StringUtils;

class PurchaseProcessor implements Runnable {

    /**
     * The product key used everywhere is getProducts().get(0); a purchase with an empty product
     * list throws at the first check and is reported by the outer catch.
     */
    final Purchase purchase;
    /**
     * Read only in the pending branch, for isActiveSubscription and one payload field.
     */
    final JSONObject json;

    PurchaseProcessor(Purchase purchase, JSONObject json) {
        this.purchase = purchase;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // The subscription path needs both lists non-null, the first product in subsSkus and
            // that product absent from skuList; a product in both lists, or a null skuList, takes
            // the else branch.
            if (PurchaseController.subsSkus != null && PurchaseController.subsSkus.contains(purchase.getProducts().get(0)) && PurchaseController.skuList != null && !PurchaseController.skuList.contains(purchase.getProducts().get(0))) {
                Map<String, String> subsMap = BillingManager.loadSubsMap();
                // Every stored entry is logged as key and value before the lookup, so the log
                // shows the whole map.
                for (String key : subsMap.keySet()) {
                    AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, (byte) -123, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, (byte) -123, new byte[]{}) + subsMap.get(key));
                }
                // If the product is not in the stored map, nothing further happens for this
                // purchase: no query, no consume, no acknowledge.
                if (subsMap.containsKey(purchase.getProducts().get(0))) {
                    AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decode((byte) -123, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                    // Query the owned purchases and check the results on the UI thread
                    if (!PurchaseController.billingManager.queryInAppPurchasesSync(PurchaseController.host, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            PurchaseController.host.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // list is annotated @NonNull but is still guarded; a null list
                                    // is logged and reported with -1, and neither consumePurchase
                                    // nor loadLibrary runs.
                                    if (list == null) {
                                        AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -17));
                                        PurchaseController.runProgrammingPreTask(-1, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -17));
                                        return;
                                    }
                                    // Only the first product id of each owned purchase is
                                    // compared; the loop stops at the first match, so duplicate
                                    // entries change nothing.
                                    boolean found = false;
                                    for (Purchase item : list) {
                                        if (item.getProducts().get(0).equals(purchase.getProducts().get(0))) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode((byte) -17, new byte[]{}, new byte[]{}) + found);
                                    if (found) {
                                        AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -17));
                                        // billingManager is read again at callback time, so it is
                                        // null-checked here even though the query itself used it.
                                        if (PurchaseController.billingManager != null) {
                                            PurchaseController.billingManager.consumePurchase(PurchaseController.host, purchase);
                                        }
                                    } else {
                                        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, (byte) -17, new byte[]{}));
                                        // When the product is not among the owned purchases it
                                        // goes to loadLibrary with product id, order id and
                                        // developer payload.
                                        PurchaseController.loadLibrary(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                        // subsMap is the map loaded before the query and captured
                                        // by the callback; saving it writes back that map without
                                        // this product, so a later run fails the containsKey
                                        // check.
                                        subsMap.remove(purchase.getProducts().get(0));
                                        BillingManager.saveSubsMap(subsMap);
                                    }
                                }
                            });
                        }
                    })) {
                        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123));
                        PurchaseController.runProgrammingPreTask(-1, StringDecoder.decode((byte) -123, new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123));
                // Without a billingManager this branch returns without logging a failure or
                // calling runProgrammingPreTask.
                if (PurchaseController.billingManager == null) {
                    return;
                }
                try {
                    AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode((byte) -123, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                    // Membership in pendingPurchases selects between settling an awaited purchase
                    // and simply acknowledging it.
                    if (PurchaseController.pendingPurchases.contains(purchase.getProducts().get(0))) {
                        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getProducts().get(0));
                        boolean isPending = PurchaseController.isActiveSubscription(json);
                        String payload = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123));
                        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + payload);
                        // A blank payload sends the purchase straight to loadLibrary and
                        // runBlockStlTask, whatever isActiveSubscription returned.
                        if (StringUtils.isBlank(payload)) {
                            AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, (byte) -123, new byte[]{}) + purchase.getProducts().get(0));
                            AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getOrderId());
                            AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getDeveloperPayload());
                            PurchaseController.loadLibrary(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                            PurchaseController.runBlockStlTask();
                            AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getProducts().get(0));
                        } else {
                            AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + isPending);
                            // storeValue is called with an empty string only when isPending is
                            // false and the payload equals a fixed decoded constant.
                            if (!isPending && StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123).equals(payload)) {
                                BillingManager.storeValue("");
                            }
                            // With a non-blank payload, loadLibrary and runBlockStlTask run only
                            // when isActiveSubscription was true.
                            if (isPending) {
                                AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, (byte) -123, new byte[]{}) + purchase.getProducts().get(0));
                                PurchaseController.loadLibrary(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                PurchaseController.runBlockStlTask();
                            }
                        }
                        // The product leaves pendingPurchases on every path through this branch
                        // that does not throw, so a later run for the same product is acknowledged
                        // instead.
                        PurchaseController.pendingPurchases.remove(purchase.getProducts().get(0));
                        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123));
                    } else {
                        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getProducts().get(0));
                        // Products not in pendingPurchases are acknowledged through billingManager
                        // with host.
                        PurchaseController.billingManager.acknowledge(PurchaseController.host, purchase);
                    }
                } catch (Exception e) {
                    // The inner catch logs before reporting, while the outer catch reports before
                    // logging; both pass the exception message with code -1.
                    AppLogger.logWarning(PurchaseController.getTag(), e.getMessage());
                    PurchaseController.runProgrammingPreTask(-1, e.getMessage());
                }
            }
        } catch (Exception e) {
            // Catches failures from the subscription path, such as loading the stored map or a
            // missing first product, and reports them with code -1.
            PurchaseController.runProgrammingPreTask(-1, e.getMessage());
            AppLogger.logWarning(PurchaseController.getTag(), e.getMessage());
        }
    }
}
