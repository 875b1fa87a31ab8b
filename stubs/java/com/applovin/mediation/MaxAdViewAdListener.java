// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): banner (ad view) callbacks.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
