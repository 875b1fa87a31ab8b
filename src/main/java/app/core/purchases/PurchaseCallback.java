/*
 * Handles the server's answer for one purchase owned by a PurchaseConsumeListener. Both outcomes
 * first pass the listener's key and the purchase's order id to levelScQua.deContextCo. An error is
 * then logged and routed to runPartitionTask with its code. A success is parsed as JSON, merged
 * with the SKU JSON and handed to runPurchaseSaveTask together with the purchase.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import renleRio.asDesSta.http.ResponseListener;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.billing.BillingManager;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

class PurchaseCallback implements ResponseListener {
    final PurchaseConsumeListener owner;

    PurchaseCallback(final PurchaseConsumeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String error) {
        levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 34), owner.key);
        levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 34), owner.purchase.getOrderId());
        AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, (byte) 34, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, (byte) 34, new byte[]{}) + error);
        PurchaseController.runPartitionTask(code, StringDecoder.decode(new byte[]{}, (byte) 34, new byte[]{}));
    }

    @Override
    public void onSuccess(String response) {
        // 处理服务器返回结果
        try {
            levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, (byte) 34, new byte[]{}), owner.key);
            levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, (byte) 34, new byte[]{}), owner.purchase.getOrderId());
            AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decode((byte) 34, new byte[]{}, new byte[]{}) + response);

            JSONObject data = new JSONObject(response);//返回消息
            // The owner's sku string is parsed as JSON and merged with the response through
            // BillingManager.mergeJson, and the combined text is what gets saved with the
            // purchase.
            JSONObject checkData = BillingManager.mergeJson(new JSONObject(owner.sku), data);//校验信息
            PurchaseController.runPurchaseSaveTask(owner.purchase, checkData.toString());
        } catch (JSONException e) {
            // A response or sku string that is not valid JSON ends here and goes to
            // runPartitionTask with code -1, so nothing is saved.
            AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 34) + e.getMessage());
            PurchaseController.runPartitionTask(-1, e.getMessage());
        }
    }
}
