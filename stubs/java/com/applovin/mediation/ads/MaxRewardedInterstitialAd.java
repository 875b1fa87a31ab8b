// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): a rewarded interstitial ad (reports the reward between displayed and hidden).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;

public class MaxRewardedInterstitialAd extends FullscreenAd {
    public MaxRewardedInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.REWARDED_INTERSTITIAL);
    }
}
