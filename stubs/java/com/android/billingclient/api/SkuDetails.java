// Stand-in for the Play billing client's SkuDetails (billing service; see BillingClient).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    final String type;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    SkuDetails(String sku, String type, long priceAmountMicros, String priceCurrencyCode) {
        this.sku = sku;
        this.type = type;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Formats the price from the micros, so 990000 gives "0.99 USD"; the library returns Play's
     * own formatted price text.
     */
    public String getPrice() {
        return String.format(java.util.Locale.US, "%.2f %s", priceAmountMicros / 1e6, priceCurrencyCode);
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getTitle() {
        return sku;
    }

    public String getDescription() {
        return type + " " + sku;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + sku + " " + type + " " + getPrice();
    }
}
