// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): a loaded ad, as the app's code reads it.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    String getAdReviewCreativeId();

    String getAdUnitId();

    String getAdValue(String key);

    String getAdValue(String key, String defaultValue);

    String getCreativeId();

    String getDspId();

    String getDspName();

    MaxAdFormat getFormat();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    long getRequestLatencyMillis();

    double getRevenue();

    String getRevenuePrecision();

    AppLovinSdkUtils.Size getSize();

    MaxNativeAd getNativeAd();

    MaxAdWaterfallInfo getWaterfall();
}
