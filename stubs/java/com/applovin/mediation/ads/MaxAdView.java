// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): a banner / MREC ad, a plain view that shows and reports clicks.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.mediation.LoadedMaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Draws a plain blue box of the format's height and loads once per loadAd call with no automatic
 * refresh; displayed and revenue are reported only if the view is on screen when the load answers.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private LoadedMaxAd loaded;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
        setBackgroundColor(Color.rgb(40, 90, 160));
        setMinimumHeight(format.getSize().getHeight());
        setOnClickListener(v -> {
            if (listener != null && loaded != null) listener.onAdClicked(loaded);
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        final LoadedMaxAd loading = new LoadedMaxAd(adUnitId, format);
        FullscreenAd.MAIN.post(() -> {
            if (listener == null) return;
            if (loading.answer()) {
                loaded = loading;
                listener.onAdLoaded(loading);
                if (isShown()) {
                    listener.onAdDisplayed(loading);
                    if (revenueListener != null) revenueListener.onAdRevenuePaid(loading);
                }
            } else {
                listener.onAdLoadFailed(adUnitId, loading);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
