// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): the ad that a load answers with, built from the request.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public class LoadedMaxAd implements MaxAd, MaxError, MaxReward {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final long requestTime = System.currentTimeMillis();
    private long latency;
    private String placement;

    public LoadedMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /** Called when the load answers; an empty unit id is an error answer. */
    public boolean answer() {
        latency = System.currentTimeMillis() - requestTime;
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    @Override public String getAdReviewCreativeId() { return null; }
    @Override public String getAdUnitId() { return adUnitId; }
    @Override public String getAdValue(String key) { return null; }
    @Override public String getAdValue(String key, String defaultValue) { return defaultValue; }
    @Override public String getCreativeId() { return null; }
    @Override public String getDspId() { return null; }
    @Override public String getDspName() { return null; }
    @Override public MaxAdFormat getFormat() { return format; }
    @Override public String getNetworkName() { return "stand-in"; }
    @Override public String getNetworkPlacement() { return adUnitId; }
    @Override public String getPlacement() { return placement; }
    @Override public long getRequestLatencyMillis() { return latency; }
    @Override public double getRevenue() { return 0; }
    @Override public String getRevenuePrecision() { return "undefined"; }
    @Override public AppLovinSdkUtils.Size getSize() { return format.getSize(); }
    @Override public MaxNativeAd getNativeAd() { return format == MaxAdFormat.NATIVE ? new MaxNativeAd() : null; }
    @Override public MaxAdWaterfallInfo getWaterfall() { return null; }

    // As an error: no ad for an empty unit id (-5001, the SDK's generic failure code).
    @Override public int getCode() { return -5001; }
    @Override public String getMessage() { return "no ad unit id"; }

    // As a reward: one unit.
    @Override public String getLabel() { return ""; }
    @Override public int getAmount() { return 1; }
}
