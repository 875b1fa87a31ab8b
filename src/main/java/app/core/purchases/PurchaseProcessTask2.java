/*
 * Processes, on a worker thread, the purchase list handed over by a PurchasesResponseHandler. For
 * each purchase it takes the first product id and checks it against a cached JSON record. If the
 * record's product id matches and isActiveSubscription accepts it, the cached products go into
 * ownedProducts and the cached value is saved. Otherwise, or when there is no cache,
 * verifyPurchase is started for the purchase. A null or empty list falls back to
 * restoreCachedPurchase.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.StringUtils;
import renleRio.asDesSta.billing.BillingManager;

class PurchaseProcessTask2 implements Runnable {
    final PurchasesResponseHandler handler;
    /**
     * This is a raw List from the caller, and run casts its elements to Purchase.
     */
    final List purchases;

    PurchaseProcessTask2(final PurchasesResponseHandler purchasesList, List list) {
        this.handler = purchasesList;
        this.purchases = list;
    }

    @Override
    public void run() {
        if (this.purchases != null && this.purchases.size() != 0) {
            for (Purchase purchase : (List<Purchase>) this.purchases) {
                PurchaseController.logWithTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -16) + purchase.toString());
                // A purchase with no products is reported with code -1 and returns from run, so
                // later purchases in the list are not processed.
                if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                    PurchaseController.runEscapeDiskTask(-1, StringDecoder.decode((byte) -16, new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first product id is used, both for the cache comparison and for
                // verifyPurchase.
                String productId = purchase.getProducts().get(0);
                String originalJson = purchase.getOriginalJson();
                //检查缓存查询状态
                String cacheValue = BillingManager.loadCachedValue();
                if (!StringUtils.isEmpty(cacheValue)) {
                    try {
                        JSONObject jsonCheck = new JSONObject(cacheValue);
                        //构建生成新的校验签名
                        String json = PurchaseController.stripSuffix(jsonCheck);
                        //将订单信息构建成新的校验json参数
                        jsonCheck.put(StringDecoder.decode((byte) -16, new byte[]{}, new byte[]{}), json);
                        AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decode((byte) -16, new byte[]{}, new byte[]{}) + jsonCheck.toString());
                        // The rebuilt JSON becomes a Purchase with an empty signature, and its
                        // product list is what gets added to ownedProducts.
                        Purchase obj = new Purchase(jsonCheck.toString(), "");
                        //校验签名
                        boolean verify = PurchaseController.isActiveSubscription(jsonCheck);
                        if (jsonCheck.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -16)).equals(productId) && verify) {
                            PurchaseController.ownedProducts.addAll(obj.getProducts());
                            PurchaseController.runPurchaseSaveTask(obj, cacheValue);
                        } else {
                            //不一样的话就需要重新拉起消耗
                            PurchaseController.verifyPurchase(this.handler.activity, purchase, productId, originalJson);
                        }
                    } catch (JSONException e) {
                        // A cached value that is not valid JSON is only logged, and this purchase
                        // is neither saved nor verified.
                        AppLogger.logWarning(PurchaseController.getTag(), e.getMessage());
                    }
                }else{
                    PurchaseController.verifyPurchase(this.handler.activity, purchase, productId, originalJson);
                }
            }
        } else {
            PurchaseController.restoreCachedPurchase(this.handler.activity);
        }
    }
}
