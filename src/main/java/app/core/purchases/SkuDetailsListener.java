package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.billing.BillingAction;
import renleRio.asDesSta.billing.PurchaseListener;

class SkuDetailsListener extends PurchaseListener {
    @Override
    public void onSkuDetailsResponse(@NonNull String s, @NonNull List<SkuDetails> skuDetails, boolean purchaseSuccess) {
        if (skuDetails == null) {
            meDir.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122));
            meDir.setupLatch.countDown();
            return;
        }
        StringBuffer sb = new StringBuffer();
        meDir.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122) + skuDetails.size());
        meDir.log(StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}) + skuDetails.toString());

        sb.append(StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}) + s + StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}));

        for (int i = 0; i < skuDetails.size(); i++) {
            SkuDetails skuDetail = skuDetails.get(i);
            sb.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122), skuDetail.getSku(), skuDetail.getPrice()));
            if (i != skuDetails.size() - 1) {
                sb.append("\n");
            }
            meDir.addSkuDetails(skuDetail);
        }
        meDir.log(StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}) + sb.toString());
        meDir.inAppQueried = true;
        meDir.setupLatch.countDown();
    }

    @Override
    public void onPurchaseError(@NonNull BillingAction p, BillingResult billingResult, boolean purchaseSuccess, String error) {
        meDir.inAppQueried = false;
        AppLogger.logInfo(meDir.getTag(), StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}) + error);
        meDir.lastBillingResult = billingResult;
        meDir.setupLatch.countDown();
    }

    @Override
    public void onPurchaseStateChanged(@NonNull BillingAction p, boolean purchaseSuccess) {
        meDir.log(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}) + p.name());
        meDir.inAppQueried = false;
        meDir.setupLatch.countDown();
    }
}
