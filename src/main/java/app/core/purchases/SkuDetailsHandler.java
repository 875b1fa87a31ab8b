package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import renleRio.asDesSta.billing.ProductKind;
import renleRio.asDesSta.billing.PurchaseListener;
import renleRio.asDesSta.common.util.AppLogger;

class SkuDetailsHandler extends PurchaseListener {
    @Override
    public void onSkuDetailsResponse(@NonNull String skuType, @NonNull List<SkuDetails> skuDetailsList, boolean flag) {
        if (skuDetailsList == null) {
            meDir.log(StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -122));
            meDir.responseLatch.countDown();
            return;
        }
        StringBuffer skuMsg = new StringBuffer();
        meDir.log(StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) -122) + skuDetailsList.size());
        meDir.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{})
                + skuDetailsList.toString());
        skuMsg.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122,
                new byte[]{}) + skuType + StringDecoder.decodeKeyFirst((byte) -122,
                new byte[]{}, new byte[]{}));
        for (int i = 0; i < skuDetailsList.size(); i++) {
            SkuDetails sku = skuDetailsList.get(i);
            skuMsg.append(String.format(Locale.getDefault(),
                    StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -122), sku.getSku(),
                    sku.getPrice()));
            if (i != skuDetailsList.size() - 1) {
                skuMsg.append("\n");
            }
            meDir.addSkuDetails(sku);
        }
        meDir.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{}) + skuMsg.toString());
        meDir.skuDetailsLoaded = true;
        meDir.responseLatch.countDown();
    }

    @Override
    public void onPurchaseError(@NonNull ProductKind kind, BillingResult billingResult, boolean flag, String msg) {
        meDir.skuDetailsLoaded = false;
        AppLogger.logDebug(meDir.getTag(),
                StringDecoder.decodeKeyMiddle(new byte[]{},
                (byte) -122, new byte[]{}) + msg);
        meDir.lastBillingResult = billingResult;
        meDir.responseLatch.countDown();
    }

    @Override
    public void onPurchaseFinished(@NonNull ProductKind kind, boolean flag) {
        meDir.log(StringDecoder.decodeKeyFirst((byte) -122,
                new byte[]{},
                new byte[]{}) + kind.name());
        meDir.skuDetailsLoaded = false;
        meDir.responseLatch.countDown();
    }
}
