// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): revenue callback.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
