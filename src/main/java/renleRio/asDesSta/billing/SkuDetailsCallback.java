/*
 * Handles the details response for one SKU asked for under a listener tag, and it fits the
 * listener slot of SkuDetailsQuery. On success it logs the debug message, the list size and each
 * returned SKU id. It then gives the list to every listener, each with a flag that is true only
 * for the one whose activityKey matches the tag. On failure, each listener gets a
 * QUERY_SKU_DETAILS error naming the requested SKU, and a debug line is written when debugging is
 * on.
 */
package renleRio.asDesSta.billing;

import app.resources.StringDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import renleRio.asDesSta.common.util.AppLogger;

class SkuDetailsCallback implements SkuDetailsResponseListener {
    final BillingManager manager;
    private String sku;
    private String listenerTag;
    public SkuDetailsCallback(BillingManager manager, String sku, String listenerTag) {
        this.manager = manager;
        this.sku = sku;
        this.listenerTag = listenerTag;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult,
                                     List<SkuDetails> skuDetailsList) {
        // An OK code with a null list falls through to the error branch, so listeners never
        // receive a null list.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && skuDetailsList != null) {
            // The success logs go out at warning level, under a tag and with labels from
            // StringDecoder.
            AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -126), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -126) + billingResult.getDebugMessage());
            AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -126), StringDecoder.decodeKeyFirst((byte) -126, new byte[]{}, new byte[]{}) + skuDetailsList.size());
            for (SkuDetails skuDetails : skuDetailsList) {
                AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -126), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -126, new byte[]{}) + skuDetails.getSku());
            }

            for (PurchaseListener listener : BillingManager.listeners) {
                // The first argument is the SKU that was requested, not one read from the list, so
                // an empty list is still delivered under that SKU.
                listener.onSkuDetailsLoaded(sku, skuDetailsList, listener.activityKey.equals(listenerTag));
            }
        } else {
            for (PurchaseListener listener : BillingManager.listeners) {
                // The requested SKU goes in the last argument, letting listeners match the failure
                // to the item they asked about.
                listener.onBillingError(BillingOperation.QUERY_SKU_DETAILS, billingResult, listener.activityKey.equals(listenerTag), sku);
            }
            if (BillingManager.debugEnabled) {
                BillingManager.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -126, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -126) + billingResult.getDebugMessage());
            }
        }
    }
}
