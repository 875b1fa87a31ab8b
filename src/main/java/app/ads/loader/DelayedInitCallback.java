/*
 * Readiness callback for SubscriptionManager. On ready it logs, then after 1000 ms through
 * magiPr.runOnUiDelayed it sets MaxAdManager's static subscriptionsNoted flag, stores it through
 * ConfigManager and flushes pending ads for the captured Activity.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import android.app.Activity;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.adStartup.scopeBitwise.magiPr;
import renleRio.itRelaDeb.bindingScoPa.SubscriptionManager;

class DelayedInitCallback implements SubscriptionManager.ReadyCallback {
    final MaxAdManager provider;
    final Activity activity;

    DelayedInitCallback(MaxAdManager provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public void onReady() {
        AppLogger.logInfo(MaxAdManager.maxLogTag, StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 0xD8));
        magiPr.runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                // Set before the write and the flush, so the stored value is true and
                // flushPendingAds runs with the flag already set.
                MaxAdManager.subscriptionsNoted = true;
                ConfigManager.putBoolean(StringDecoder.decode(new byte[]{}, (byte) 0xE5, new byte[]{}), MaxAdManager.subscriptionsNoted);
                provider.flushPendingAds(activity);
            }
        }, 1000L);
    }
}
