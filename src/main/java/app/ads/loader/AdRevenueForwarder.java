/*
 * Revenue listener that passes each paid-ad event, with the Activity captured at construction, to
 * MaxAdManager.trackAdRevenue, and keeps no other state.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueForwarder implements MaxAdRevenueListener {
    final MaxAdManager provider;
    final Activity activity;
    AdRevenueForwarder(MaxAdManager provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        provider.trackAdRevenue(this.activity, ad);
    }
}
