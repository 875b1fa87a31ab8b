package app.core.purchases;

import LLPk.xhHlXfwE;

import org.json.JSONException;
import org.json.JSONObject;

import renleRio.asDesSta.common.net.ResponseListener;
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
        levelScQua.deContextCo(xhHlXfwE.bClv(new byte[]{}, new byte[]{}, (byte) 34), owner.key);
        levelScQua.deContextCo(xhHlXfwE.bClv(new byte[]{}, new byte[]{}, (byte) 34), owner.purchase.getOrderId());
        AppLogger.logWarning(meDir.getTag(), xhHlXfwE.Incs2JJrQxCTIuOj(new byte[]{}, (byte) 34, new byte[]{}) + code + xhHlXfwE.Incs2JJrQxCTIuOj(new byte[]{}, (byte) 34, new byte[]{}) + error);
        meDir.notifyConsumeError(code, xhHlXfwE.Incs2JJrQxCTIuOj(new byte[]{}, (byte) 34, new byte[]{}));
    }

    @Override
    public void onSuccess(String response) {
        // 处理服务器返回结果
        try {
            levelScQua.deContextCo(xhHlXfwE.Incs2JJrQxCTIuOj(new byte[]{}, (byte) 34, new byte[]{}), owner.key);
            levelScQua.deContextCo(xhHlXfwE.Incs2JJrQxCTIuOj(new byte[]{}, (byte) 34, new byte[]{}), owner.purchase.getOrderId());
            AppLogger.logWarning(meDir.getTag(), xhHlXfwE.GevjGYq4tp((byte) 34, new byte[]{}, new byte[]{}) + response);

            JSONObject data = new JSONObject(response);//返回消息
            JSONObject checkData = BillingManager.mergeJson(new JSONObject(owner.sku), data);//校验信息
            meDir.deliverPurchase(owner.purchase, checkData.toString());
        } catch (JSONException e) {
            AppLogger.logWarning(meDir.getTag(), xhHlXfwE.bClv(new byte[]{}, new byte[]{}, (byte) 34) + e.getMessage());
            meDir.notifyConsumeError(-1, e.getMessage());
        }
    }
}
