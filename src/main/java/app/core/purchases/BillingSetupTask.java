package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.billing.BillingManager;

class BillingSetupTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logInfo(meDir.getTag(), StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}));
        try {
            BillingManager.setLoggingEnabled(true);
            BillingManager.setVerifyEnabled(true);
            meDir.subsSkus = BillingManager.loadSkuList(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122));
            meDir.inAppSkus = BillingManager.loadSkuList(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122));
            meDir.extraSkus = BillingManager.loadSkuList(StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}));
            BillingManager.addSubscriptionSkus(meDir.subsSkus);//添加订阅商品
            BillingManager.addInAppSkus(meDir.inAppSkus);//添加一次性商品
            meDir.savedState = meDir.loadSavedState(meDir.activity);
            meDir.billingManager = BillingManager.builder().setListener(meDir.activity, new BillingActivity(meDir.activity)).build(meDir.activity);
        } catch (Exception e) {
            meDir.notifyInitError(-1, e.getMessage());
        }
    }
}
