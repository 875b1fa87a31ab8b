package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.billing.BillingManager;
import renleRio.asDesSta.common.util.AppLogger;

class AddProductTask implements Runnable {
    final String productId;

    AddProductTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        if (meDir.billingClient == null || !meDir.connected) {
            meDir.onProductError(-1,
                    StringDecoder.decodeKeyFirst((byte) -122, new byte[]{},
                    new byte[]{}));
        } else {
            AppLogger.logDebug(meDir.getTag(),
                    StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -122) + productId);
            if (!meDir.knownSkus.contains(productId)) {
                meDir.knownSkus.add(productId);
                BillingManager.saveSkuList(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{}),
                        meDir.knownSkus);
            }
            if (!meDir.registeredSkus.contains(productId)) {
                meDir.registeredSkus.add(productId);
                BillingManager.saveSkuList(StringDecoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte) -122), meDir.registeredSkus);
            }
        }
    }
}
