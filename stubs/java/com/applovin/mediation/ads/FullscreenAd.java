// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): what the full-screen ads share (load, show, callbacks).
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.LoadedMaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Load and show run on the next main-looper turn with no network, and showAd plays the whole
 * sequence at once (displayed, revenue paid, reward for rewarded formats, hidden), where the real
 * SDK hides the ad only when the user closes it.
 */
public abstract class FullscreenAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private LoadedMaxAd ad;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        final LoadedMaxAd loading = new LoadedMaxAd(adUnitId, format);
        MAIN.post(() -> {
            if (loading.answer()) {
                ad = loading;
                if (listener != null) listener.onAdLoaded(loading);
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, loading);
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        final LoadedMaxAd shown = ad;
        ad = null;
        MAIN.post(() -> {
            if (listener == null) return;
            if (shown == null) {
                LoadedMaxAd none = new LoadedMaxAd("", format);
                listener.onAdDisplayFailed(none, none);
                return;
            }
            shown.setPlacement(placement);
            listener.onAdDisplayed(shown);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(shown);
            if ((format == MaxAdFormat.REWARDED || format == MaxAdFormat.REWARDED_INTERSTITIAL)
                    && listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(shown, shown);
            }
            listener.onAdHidden(shown);
        });
    }

    public void destroy() {
        ad = null;
        listener = null;
    }
}
