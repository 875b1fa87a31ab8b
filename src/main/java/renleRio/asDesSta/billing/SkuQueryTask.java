/*
 * Runnable that fetches the details for every known SKU of one type. It picks
 * BillingManager.inAppSkus or subsSkus by comparing skuType with two decoded strings. It then
 * sends one query whose answer goes to a SkuQueryCallback bound to this task, which reads the
 * listener and skuType from it.
 */
package renleRio.asDesSta.billing;

import app.resources.StringDecoder;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

class SkuQueryTask implements Runnable {
    final BillingManager manager;
    final PurchaseListener listener;
    final String skuType;
    SkuQueryTask(BillingManager manager, PurchaseListener listener, String skuType) {
        this.manager = manager;
        this.listener = listener;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            // Unlike SkuDetailsQuery, a missing client is reported to the listener as an error
            // with the requester flag set.
            listener.onError(BillingOperation.QUERY_SKU_DETAILS, true);
            return;
        }
        final ArrayList<String> skuList = new ArrayList<>();
        // A skuType that matches neither string leaves the list empty.
        if (skuType.equals(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}))) {
            skuList.addAll(BillingManager.inAppSkus);
        } else if (skuType.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -99, new byte[]{}))) {
            skuList.addAll(BillingManager.subsSkus);
        }
        // An empty list, from no match or from an empty static list, sends no query, and the
        // listener is never called.
        if (!skuList.isEmpty()) {

            final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(skuType);

            BillingManager.billingClient.querySkuDetailsAsync(params.build(),
                    new SkuQueryCallback(this));
        }
    }

}
