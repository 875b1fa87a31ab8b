/*
 * Runnable that asks the shared billing client for the details of one SKU of a given type and
 * sends the response to the listener passed in.
 */
package renleRio.asDesSta.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

class SkuDetailsQuery implements  Runnable {
    final BillingManager manager;
    final String sku;
    final String skuType;
    final SkuDetailsResponseListener listener;
    SkuDetailsQuery(BillingManager manager, String sku, String skuType, SkuDetailsResponseListener listener) {
        this.manager = manager;
        this.sku = sku;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Without a client it returns quietly, and the listener is never called, so no error is
        // reported.
        if (BillingManager.billingClient == null) { return; }
        final ArrayList<String> skuList = new ArrayList<>();
        skuList.add(sku);
        // The list always holds exactly the one sku, so once a client exists the query is always
        // sent.
        if (!skuList.isEmpty()) {
            final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(skuType);
            BillingManager.billingClient.querySkuDetailsAsync(params.build(), listener);
        }
    }
}
