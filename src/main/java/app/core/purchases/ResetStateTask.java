package app.core.purchases;

import app.resources.StringDecoder;

import java.util.ArrayList;

class ResetStateTask implements Runnable {
    @Override
    public void run() {
        if (meDir.billingClient == null || !meDir.connected) {
            meDir.onPurchaseFailed(-1,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{}));
        } else {
            if (meDir.billingClient != null) {
                if (meDir.purchasedProducts == null) {
                    meDir.purchasedProducts = new ArrayList<>();
                }
                meDir.purchasedProducts.clear();
                meDir.purchaseVerified = false;
                meDir.historyLoaded = false;
                meDir.log(StringDecoder.decodeKeyFirst((byte) -122,
                        new byte[]{}, new byte[]{}));
                meDir.queryPurchases(meDir.currentActivity);
                meDir.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122,
                        new byte[]{}));
                meDir.refreshPurchases(meDir.currentActivity);
            }
        }
    }
}
