/*
 * Receives SKU detail results from the billing library for the queries started in
 * PurchaseQueryTask. Every callback counts readyLatch down once, so each query answer releases one
 * count whether it succeeded or failed. On success, each SKU is queued through runSkuRecordTask
 * and a summary of ids and prices is logged. The error callbacks clear inAppReady, and
 * onBillingError also keeps the BillingResult in lastResult.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.billing.BillingOperation;
import renleRio.asDesSta.billing.PurchaseListener;

class SkuDetailsListener extends PurchaseListener {
    @Override
    public void onSkuDetailsLoaded(@NonNull String s, @NonNull List<SkuDetails> skuDetails, boolean purchaseSuccess) {
        // A null list still counts the latch down, so the waiting thread is not left blocked, and
        // inAppReady is left unchanged.
        if (skuDetails == null) {
            PurchaseController.logWithTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122));
            PurchaseController.readyLatch.countDown();
            return;
        }
        StringBuffer sb = new StringBuffer();
        PurchaseController.logWithTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122) + skuDetails.size());
        PurchaseController.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}) + skuDetails.toString());

        sb.append(StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}) + s + StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}));

        for (int i = 0; i < skuDetails.size(); i++) {
            SkuDetails skuDetail = skuDetails.get(i);
            sb.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122), skuDetail.getSku(), skuDetail.getPrice()));
            // The newline goes only between entries, so three SKUs give three lines with no
            // trailing line break.
            if (i != skuDetails.size() - 1) {
                sb.append("\n");
            }
            PurchaseController.runSkuRecordTask(skuDetail);
        }
        PurchaseController.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}) + sb.toString());
        // inAppReady is set here for any successful details result, whichever query produced it,
        // since s is not checked.
        PurchaseController.inAppReady = true;
        PurchaseController.readyLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingOperation p, BillingResult billingResult, boolean purchaseSuccess, String error) {
        PurchaseController.inAppReady = false;
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}) + error);
        // The result is stored before the count-down, so a thread released by the latch can read
        // it.
        PurchaseController.lastResult = billingResult;
        PurchaseController.readyLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingOperation p, boolean purchaseSuccess) {
        PurchaseController.logWithTimestamp(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}) + p.name());
        PurchaseController.inAppReady = false;
        PurchaseController.readyLatch.countDown();
    }
}
