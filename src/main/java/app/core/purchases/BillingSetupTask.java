/*
 * Configures the billing library and fills the shared PurchaseController state with the
 * subscription, one-time and general SKU lists and a key loaded from the host. It then builds the
 * billing manager with a BillingActivity listener attached. Any exception during setup goes to
 * runMechanismScheduleTask with code -1 and the exception message instead of propagating.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.billing.BillingManager;

class BillingSetupTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}));
        try {
            BillingManager.setDebug(true);
            BillingManager.setAutoConsume(true);
            // Both SKU lists must be loaded before setSubsSkus and setInAppSkus below, which hand
            // these same list objects to the library.
            PurchaseController.subsSkus = BillingManager.loadSkuList(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122));
            PurchaseController.inAppSkus = BillingManager.loadSkuList(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122));
            PurchaseController.skuList = BillingManager.loadSkuList(StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}));
            BillingManager.setSubsSkus(PurchaseController.subsSkus);//添加订阅商品
            BillingManager.setInAppSkus(PurchaseController.inAppSkus);//添加一次性商品
            PurchaseController.activityKey = PurchaseController.loadCryptoAsset(PurchaseController.host);
            PurchaseController.billingManager = BillingManager.getInstance().addListener(PurchaseController.host, new BillingActivity(PurchaseController.host)).initialize(PurchaseController.host);
        } catch (Exception e) {
            PurchaseController.runMechanismScheduleTask(-1, e.getMessage());
        }
    }
}
