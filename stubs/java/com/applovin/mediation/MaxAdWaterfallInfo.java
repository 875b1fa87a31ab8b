// Stand-in for the AppLovin MAX ad SDK (com.applovin.*): waterfall info (the stand-in has none).
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
}
