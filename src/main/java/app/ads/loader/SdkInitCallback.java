/*
 * Listens for AppLovin SDK initialization, logs it, then after a one-second delay on the UI thread
 * sets the manager's shared sdkInitialized flag and flushes ads queued for its activity.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import renleRio.adStartup.scopeBitwise.magiPr;
import renleRio.asDesSta.common.util.AppLogger;

class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {
    final MaxAdManager adManager;

    SdkInitCallback(MaxAdManager manager) {
        adManager = manager;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration sdkConfig) {
        AppLogger.logInfo(MaxAdManager.maxLogTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) -40, new byte[]{}));
        magiPr.runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is static, so it is shared by every MaxAdManager, and it is set before
                // the pending ads are flushed.
                MaxAdManager.sdkInitialized = true;
                adManager.flushPendingAds(adManager.activity);
            }
        }, 1000L);
    }
}
