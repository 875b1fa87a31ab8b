/*
 * If the saved in-app map marks this purchase's token with a given decoded value, it passes the
 * first product and the order id to levelScQua.deContextCo, removes the token entry and saves the
 * map.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import java.util.Map;

import renleRio.asDesSta.billing.BillingManager;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

class PurchaseCleanupTask implements Runnable {
    final PurchaseStateTask handler;

    PurchaseCleanupTask(PurchaseStateTask handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Map<String, String> loadInAppMap = BillingManager.loadInAppMap();
        // Calling equals on the decoded constant means a token with no entry, where get returns
        // null, just fails the test and does not throw.
        if(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 62).equals(loadInAppMap.get(handler.purchase.getPurchaseToken()))) {
            levelScQua.deContextCo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 62),(String) handler.purchase.getProducts().get(0));
            levelScQua.deContextCo(StringDecoder.decodeLeadingKey((byte) 62, new byte[]{}, new byte[]{}),handler.purchase.getOrderId());
            // The map is written back only when an entry was removed, so a token that does not
            // match leaves the stored map untouched.
            loadInAppMap.remove(handler.purchase.getPurchaseToken());
            BillingManager.saveInAppMap(loadInAppMap);
        }
    }
}
