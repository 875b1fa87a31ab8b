/*
 * Forwards each revenue-paid event from the MAX SDK to MaxAdManager.trackAdRevenue, together with
 * the activity captured when the listener was created.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class RevenueTracker implements MaxAdRevenueListener {
    final MaxAdManager owner;
    final Activity activity;

    RevenueTracker(MaxAdManager manager, Activity activity) {
        owner = manager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        owner.trackAdRevenue(activity, ad);
    }
}
