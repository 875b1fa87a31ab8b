/*
 * Presents a StoredAdInfo as an AppLovin MaxAd, so stored ad data can be handed to code that
 * expects the SDK's ad type. Most getters pass straight through to adInfo with no conversion.
 * getSize builds an AppLovinSdkUtils.Size from the stored width and height, and getFormat maps the
 * stored format label to a MaxAdFormat constant. getAdValue gives an empty string for any key.
 * getNativeAd and getWaterfall give null, so callers must handle null there. toString combines
 * several getters, so it logs through getFormat each time it is called.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import renleRio.asDesSta.common.util.AppLogger;

class MaxAdAdapter implements MaxAd {

    final MaxAdManager owner;
    /**
     * Source of every value this adapter reports, apart from the constants and empty strings
     * returned directly.
     */
    final StoredAdInfo adInfo;

    MaxAdAdapter(MaxAdManager owner, StoredAdInfo adInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    @Nullable
    public String getAdReviewCreativeId() {
        return adInfo.getAdReviewCreativeId();
    }

    //# The ad unit ID the ad was loaded for
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    /**
     * The key is ignored, and an empty string comes back for every key.
     */
    @Override
    public String getAdValue(String key) {
        return "";
    }

    /**
     * Even when a default is supplied, the result is the empty string, not defaultValue.
     */
    @Override
    public String getAdValue(String key, String defaultValue) {
        return "";
    }

    //# The creative identifier associated with this ad.
    @Override
    @Nullable
    public String getCreativeId() {
        return adInfo.getCreativeId();
    }

    //# The identifier associated with this ad's advertiser.
    @Override
    @Nullable
    public String getDspId() {
        return adInfo.getDspId();
    }

    //# The name associated with this ad's advertiser.
    @Override
    @Nullable
    public String getDspName() {
        return adInfo.getDspName();
    }

    //# The ad format.
    @Override
    public MaxAdFormat getFormat() {
        // Logs the raw stored label before mapping, which helps trace labels that fall through to
        // NATIVE.
        AppLogger.logInfo(MaxAdManager.maxLogTag, StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + adInfo.getFormatLabel());
        String note = adInfo.getFormatLabel();
        // Labels are matched by hash first, then by value; anything unmatched falls back to NATIVE.
        switch (note.hashCode()) {
            // Each case uses the hash only as a quick filter and then compares with equals, so a
            // different label that happens to share a hash breaks out and ends at NATIVE.
            case -2053424887:
                if (note.equals(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}))) {
                    return MaxAdFormat.LEADER;
                }
                break;
            case -1999289321:
                if (note.equals(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -40))) {
                    return MaxAdFormat.NATIVE;
                }
                break;
            case -75156533:
                if (note.equals(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -40))) {
                    return MaxAdFormat.APP_OPEN;
                }
                break;
            case 2374915:
                if (note.equals(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -40))) {
                    return MaxAdFormat.MREC;
                }
                break;
            case 69823676:
                if (note.equals(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}))) {
                    return MaxAdFormat.INTERSTITIAL;
                }
                break;
            case 543046670:
                if (note.equals(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}))) {
                    return MaxAdFormat.REWARDED;
                }
                break;
            case 1654540619:
                if (note.equals(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}))) {
                    return MaxAdFormat.REWARDED_INTERSTITIAL;
                }
                break;
            case 1951953708:
                if (note.equals(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -40))) {
                    return MaxAdFormat.BANNER;
                }
                break;
            default:
                break;
        }
        // Covers labels with no matching hash and hash matches whose text differed, so getFormat
        // never returns null.
        return MaxAdFormat.NATIVE;
    }

    @Override
    public String getNetworkName() {
        return adInfo.getNetworkName();
    }

    @Override
    public String getNetworkPlacement() {
        return adInfo.getNetworkPlacement();
    }

    @Override
    public String getPlacement() {
        return adInfo.getPlacement();
    }

    @Override
    public long getRequestLatencyMillis() {
        // Returned exactly as stored, with no unit conversion applied here.
        return adInfo.getRequestLatencyMillis();
    }

    @Override
    public double getRevenue() {
        // Stored revenue is passed through as is, with getRevenuePrecision reporting its stored
        // precision string alongside.
        return adInfo.getRevenue();
    }

    @Override
    public String getRevenuePrecision() {
        return adInfo.getRevenuePrecision();
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        // Builds a new Size object on each call from the stored width and height.
        return new AppLovinSdkUtils.Size(adInfo.getAdWidth(), adInfo.getAdHeight());
    }

    @Override
    @Nullable
    public MaxNativeAd getNativeAd() {
        // No native ad content is kept in StoredAdInfo, so callers get null here.
        return null;
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        // No waterfall data is available, and callers that read it must expect null.
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins placement, ad unit id, format label and network name with fixed separators.
        // Because getFormat is called here, each toString also writes a log line.
        return StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{})
                + getNetworkPlacement() + StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{})
                + getAdUnitId() + StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{})
                + getFormat().getLabel() + StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -40)
                + getNetworkName() + StringDecoder.unmask((byte) -40, new byte[]{}, new byte[]{});
    }
}
