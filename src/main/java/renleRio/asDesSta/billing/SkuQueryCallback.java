/*
 * Answers the details query that SkuQueryTask sends for a whole SKU type, and reports only to that
 * task's listener, not to BillingManager.listeners. On success it logs the debug message, the
 * count and each returned id, then delivers the list. On failure it delivers a QUERY_SKU_DETAILS
 * error and logs when debugging is on. The requester flag is always true, because the requester is
 * the only one told.
 */
package renleRio.asDesSta.billing;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import renleRio.asDesSta.common.util.AppLogger;

class SkuQueryCallback implements SkuDetailsResponseListener {
    final SkuQueryTask task;
    SkuQueryCallback(SkuQueryTask task){
        this.task = task;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
        // An OK code with a null list is handled as an error, the same as any non-OK code.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                skuDetailsList != null) {
            AppLogger.logWarning(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}) + billingResult.getDebugMessage());
            AppLogger.logWarning(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -70, new byte[]{}, new byte[]{}) + skuDetailsList.size());
            for (SkuDetails skuDetails : skuDetailsList) {
                AppLogger.logWarning(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}) + skuDetails.getSku());
            }
            // The first argument is the task's skuType and not a SKU id, unlike
            // SkuDetailsCallback, which passes the single requested SKU.
            task.listener.onSkuDetailsLoaded(task.skuType, skuDetailsList, true);
        } else {
            // The failure is tagged with the skuType, so the listener can tell whether the in-app
            // or the subscription query failed.
            task.listener.onBillingError(BillingOperation.QUERY_SKU_DETAILS, billingResult, true, task.skuType);
            if (BillingManager.debugEnabled) {
                BillingManager.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -70, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }

}
