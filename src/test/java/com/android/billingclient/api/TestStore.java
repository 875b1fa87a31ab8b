package com.android.billingclient.api;

/** Test-only hook into the billing stand-in: makes its flow sell, or gives the account a purchase made before. */
public final class TestStore {
    private TestStore() {
    }

    public static void sellOnFlow(BillingClient client) {
        client.paid = true;
    }

    public static Purchase own(BillingClient client, String sku, String type) {
        return client.sell(sku, type);
    }

    public static int ownedCount(BillingClient client) {
        return client.owned.size();
    }
}
