/*
 * Receives the product details the billing library returns for one purchase. It turns the first
 * entry's micro-unit price into a decimal amount, then passes that amount, the purchase's order id
 * and the currency to levelScQua, together with the order key, product id and product type given
 * at construction. Nothing happens when the list is null or empty, and billingResult is never
 * checked.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

class PriceDetailsListener implements SkuDetailsResponseListener {
        final BillingActivity owner;
        final Purchase purchase;
        final String productType;
        final String orderKey;
        final String productId;
        PriceDetailsListener(BillingActivity owner, Purchase purchase, String orderKey, String productId, String productType){
            this.owner = owner;
            this.purchase = purchase;
            this.orderKey = orderKey;
            this.productId = productId;
            this.productType = productType;
        }
        public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
			// Only the first SkuDetails is used, and any further entries are ignored.
			if (skuDetailsList != null && skuDetailsList.size() > 0) {
				SkuDetails skuDetails = skuDetailsList.get(0);
				// Micros are millionths of the currency unit, so 4990000 micros becomes 4.99; the
				// multiply by 1.0 changes nothing.
				double price = ((double) skuDetails.getPriceAmountMicros()) * 1.0 / 1000000;
				AppLogger.logWarning(PurchaseController.getTag() , StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -17) + price + 
				StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -17, new byte[]{}) + skuDetails.getPriceCurrencyCode() );
				levelScQua.deContextCo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -17), price + "");
				levelScQua.deContextCo( StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -17, new byte[]{}), purchase.getOrderId());
				levelScQua.reportMetric(orderKey,  productId,
						productType,
						price, skuDetails.getPriceCurrencyCode());
			}
        }
    }
