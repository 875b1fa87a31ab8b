/*
 * Handles SKU detail loading and counts down PurchaseController.readyLatch exactly once per
 * callback, whether the load succeeded, returned a null list or failed, so anything waiting on the
 * latch is released in every case. On success it builds a log message listing each SKU with its
 * price, records each SKU through runSkuRecordTask and sets subsReady. Both error callbacks clear
 * subsReady.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import renleRio.asDesSta.billing.BillingOperation;
import renleRio.asDesSta.billing.PurchaseListener;
import renleRio.asDesSta.common.util.AppLogger;

class SkuDetailsHandler extends PurchaseListener {
    @Override
    public void onSkuDetailsLoaded(@NonNull String skuType, @NonNull List<SkuDetails> skuDetailsList, boolean flag) {
        // The null check guards the loop below. In this case subsReady is left unchanged rather
        // than set.
        if (skuDetailsList == null) {
            PurchaseController.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -122));
            PurchaseController.readyLatch.countDown();
            return;
        }
        // The StringBuffer collects the whole message so that it is logged once, after the loop.
        StringBuffer skuMsg = new StringBuffer();
        PurchaseController.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) -122) + skuDetailsList.size());
        PurchaseController.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{})
                + skuDetailsList.toString());
        skuMsg.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122,
                new byte[]{}) + skuType + StringDecoder.decodeKeyFirst((byte) -122,
                new byte[]{}, new byte[]{}));
        // Each SKU becomes one formatted line with its id and price. A newline separates the lines
        // but none follows the last, so three SKUs give two newlines.
        for (int i = 0; i < skuDetailsList.size(); i++) {
            SkuDetails sku = skuDetailsList.get(i);
            skuMsg.append(String.format(Locale.getDefault(),
                    StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -122), sku.getSku(),
                    sku.getPrice()));
            if (i != skuDetailsList.size() - 1) {
                skuMsg.append("\n");
            }
            PurchaseController.runSkuRecordTask(sku);
        }
        PurchaseController.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{}) + skuMsg.toString());
        PurchaseController.subsReady = true;
        PurchaseController.readyLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingOperation kind, BillingResult billingResult, boolean flag, String msg) {
        PurchaseController.subsReady = false;
        AppLogger.logDebug(PurchaseController.getTag(),
                StringDecoder.decodeKeyMiddle(new byte[]{},
                (byte) -122, new byte[]{}) + msg);
        // Only this error path stores the BillingResult in lastResult, because onError has no
        // result to store.
        PurchaseController.lastResult = billingResult;
        PurchaseController.readyLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingOperation kind, boolean flag) {
        PurchaseController.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -122,
                new byte[]{},
                new byte[]{}) + kind.name());
        PurchaseController.subsReady = false;
        PurchaseController.readyLatch.countDown();
    }
}
