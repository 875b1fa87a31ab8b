// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): the reward of a rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
