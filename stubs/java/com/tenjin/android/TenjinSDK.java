// Stand-in for the attribution SDK (com.tenjin.android.TenjinSDK): sends nothing; it records each call it is given
// and answers from what it was given (no attribution of its own).
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Records every call and sends nothing; getAttributionInfo answers at once, on the calling thread,
 * with only the installation ID and the values set on this instance, where the real SDK asks its
 * servers for attribution.
 */
public class TenjinSDK {
    public enum AppStoreType { unspecified, googleplay }

    private static TenjinSDK instance;

    private final String apiKey;
    /** Every call made on this instance, in order, as "name arguments". */
    public final List<String> calls = new ArrayList<>();
    private final String installationId = UUID.randomUUID().toString();
    private String customerUserId;
    private AppStoreType appStore = AppStoreType.unspecified;
    private int appSubversion;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null || !instance.apiKey.equals(apiKey)) {
            instance = new TenjinSDK(apiKey);
        }
        return instance;
    }

    public void setCacheEventSetting(boolean cache) {
        calls.add("setCacheEventSetting " + cache);
    }

    public void appendAppSubversion(int subversion) {
        appSubversion = subversion;
        calls.add("appendAppSubversion " + subversion);
    }

    public void setAppStore(AppStoreType store) {
        appStore = store;
        calls.add("setAppStore " + store);
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
        calls.add("setCustomerUserId " + userId);
    }

    public String getAnalyticsInstallationId() {
        return installationId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public void connect() {
        calls.add("connect");
    }

    public void eventWithName(String name) {
        calls.add("eventWithName " + name);
    }

    public void transaction(String productId, String currencyCode, int quantity, double unitPrice, String purchaseData, String dataSignature) {
        calls.add("transaction " + productId + " " + currencyCode + " " + quantity + " " + unitPrice + " " + purchaseData + " " + dataSignature);
    }

    public void eventAdImpressionAppLovin(Object ad) {
        calls.add("eventAdImpressionAppLovin " + ad);
    }

    public void eventAdImpressionTopOn(Object ad) {
        calls.add("eventAdImpressionTopOn " + ad);
    }

    /** Answers with what this instance was given. */
    public void getAttributionInfo(AttributionInfoCallback callback) {
        calls.add("getAttributionInfo");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("analytics_installation_id", installationId);
        if (customerUserId != null) data.put("customer_user_id", customerUserId);
        data.put("app_store", appStore.name());
        data.put("app_subversion", String.valueOf(appSubversion));
        callback.onSuccess(data);
    }
}
