/*
 * Mutable holder that pairs a MaxAd with its list position and the MaxNativeAdLoader given with
 * it, so the ad and loader can be kept or swapped together. All three fields are settable, and
 * none is checked for null.
 */
package app.ads.loader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class NativeAdHolder {

    private MaxAd ad;
    private int position;
    private MaxNativeAdLoader loader;

    public NativeAdHolder(MaxAd ad, int position, MaxNativeAdLoader loader) {
        this.ad = ad;
        this.position = position;
        this.loader = loader;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MaxAd getAd() {
        return ad;
    }

    public MaxNativeAdLoader getLoader() {
        return loader;
    }

    public void setLoader(MaxNativeAdLoader loader) {
        this.loader = loader;
    }

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }

    public int getPosition() {
        return position;
    }
}
