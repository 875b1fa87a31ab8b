// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): the assets of a native ad (the stand-in has none).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
