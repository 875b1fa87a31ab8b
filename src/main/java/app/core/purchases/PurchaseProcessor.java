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

    final Purchase purchase;
    final JSONObject json;

    PurchaseProcessor(Purchase purchase, JSONObject json) {
        this.purchase = purchase;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            if (meDir.subscriptionSkus != null && meDir.subscriptionSkus.contains(purchase.getProducts().get(0)) && meDir.excludedSkus != null && !meDir.excludedSkus.contains(purchase.getProducts().get(0))) {
                Map<String, String> subsMap = BillingManager.loadSubsMap();
                for (String key : subsMap.keySet()) {
                    AppLogger.logWarning(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) -123, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, (byte) -123, new byte[]{}) + subsMap.get(key));
                }
                if (subsMap.containsKey(purchase.getProducts().get(0))) {
                    AppLogger.logWarning(meDir.getLogTag(), StringDecoder.decode((byte) -123, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                    // Query the owned purchases and check the results on the UI thread
                    if (!meDir.billingManager.queryInAppPurchasesSync(meDir.activity, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            meDir.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (list == null) {
                                        AppLogger.logWarning(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -17));
                                        meDir.notifyError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -17));
                                        return;
                                    }
                                    boolean found = false;
                                    for (Purchase item : list) {
                                        if (item.getProducts().get(0).equals(purchase.getProducts().get(0))) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode((byte) -17, new byte[]{}, new byte[]{}) + found);
                                    if (found) {
                                        AppLogger.logWarning(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -17));
                                        if (meDir.billingManager != null) {
                                            meDir.billingManager.consumePurchase(meDir.activity, purchase);
                                        }
                                    } else {
                                        AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) -17, new byte[]{}));
                                        meDir.recordPurchase(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                        subsMap.remove(purchase.getProducts().get(0));
                                        BillingManager.saveSubsMap(subsMap);
                                    }
                                }
                            });
                        }
                    })) {
                        AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123));
                        meDir.notifyError(-1, StringDecoder.decode((byte) -123, new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123));
                if (meDir.billingManager == null) {
                    return;
                }
                try {
                    AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode((byte) -123, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                    if (meDir.pendingSkus.contains(purchase.getProducts().get(0))) {
                        AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getProducts().get(0));
                        boolean isPending = meDir.isPendingPurchase(json);
                        String payload = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123));
                        AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + payload);
                        if (StringUtils.isBlank(payload)) {
                            AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) -123, new byte[]{}) + purchase.getProducts().get(0));
                            AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getOrderId());
                            AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getDeveloperPayload());
                            meDir.recordPurchase(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                            meDir.finishPurchaseFlow();
                            AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getProducts().get(0));
                        } else {
                            AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + isPending);
                            if (!isPending && StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123).equals(payload)) {
                                BillingManager.storeValue("");
                            }
                            if (isPending) {
                                AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) -123, new byte[]{}) + purchase.getProducts().get(0));
                                meDir.recordPurchase(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                meDir.finishPurchaseFlow();
                            }
                        }
                        meDir.pendingSkus.remove(purchase.getProducts().get(0));
                        AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123));
                    } else {
                        AppLogger.logInfo(meDir.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + purchase.getProducts().get(0));
                        meDir.billingManager.acknowledge(meDir.activity, purchase);
                    }
                } catch (Exception e) {
                    AppLogger.logWarning(meDir.getLogTag(), e.getMessage());
                    meDir.notifyError(-1, e.getMessage());
                }
            }
        } catch (Exception e) {
            meDir.notifyError(-1, e.getMessage());
            AppLogger.logWarning(meDir.getLogTag(), e.getMessage());
        }
    }
}
