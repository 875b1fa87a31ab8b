/*
 * Turns MaxNativeAdListener callbacks into three abstract hooks bound to a fixed slot and loader.
 * Clicks, load failures and loads are forwarded with that slot, and subclasses decide what to do;
 * loads are also logged with the ad's network name.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import renleRio.asDesSta.common.util.AppLogger;

abstract class NativeAdListenerBase extends MaxNativeAdListener {

    final MaxAdManager owner;
    private final int slot;
    private final MaxNativeAdLoader loader;

    public NativeAdListenerBase(MaxAdManager owner, int slot, MaxNativeAdLoader loader) {
        this.owner = owner;
        this.slot = slot;
        this.loader = loader;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        // The first hook argument comes from owner.findSlotForAd, looked up from this listener's
        // slot and the clicked ad.
        this.handleClick(owner.findSlotForAd(slot, ad), slot, ad);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // The adUnitId argument is ignored, and the attempt is always passed as 0.
        this.handleLoadFailure(error, 0, slot);
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
        // The hook runs before the log line and gets the loader held here; nativeAdView is unused
        // and may be null.
        this.handleLoaded(0, slot, ad, this.loader);
        AppLogger.logInfo(MaxAdManager.maxLogTag, slot + StringDecoder.decode(new byte[]{}, (byte) -32, new byte[]{}) + ad.getNetworkName());
    }

    public abstract void handleClick(int type, int slot, MaxAd ad);

    public abstract void handleLoadFailure(MaxError error, int attempt, int slot);

    public abstract void handleLoaded(int attempt, int slot, MaxAd ad, MaxNativeAdLoader loader);
}
