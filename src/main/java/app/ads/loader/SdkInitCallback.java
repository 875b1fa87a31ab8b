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
        AppLogger.logInfo(MaxAdManager.logTag3, StringDecoder.decodeMiddle(new byte[]{}, (byte) -40, new byte[]{}));
        magiPr.runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                MaxAdManager.adsEnabled5 = true;
                MaxAdManager manager = SdkInitCallback.this.adManager;
                manager.flushPendingAds(manager.activity);
            }
        }, 1000L);
    }
}
