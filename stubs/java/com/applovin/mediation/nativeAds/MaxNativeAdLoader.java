// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): loads native ads, answering with a plain view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.LoadedMaxAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * A successful load returns an empty view without ad assets, and destroy(MaxAd) does nothing,
 * unlike the real loader, which releases the ad.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        final LoadedMaxAd loading = new LoadedMaxAd(adUnitId, MaxAdFormat.NATIVE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (loading.answer()) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), loading);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(loading);
            } else {
                listener.onNativeAdLoadFailed(adUnitId, loading);
            }
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}
