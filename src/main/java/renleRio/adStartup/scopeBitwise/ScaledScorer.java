/*
 * Scores an ad from its eCPM. The base score is the raw eCPM and the ranking score is eCPM times
 * the configured scale. One setting-driven case overrides the ranking score with 9999.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class ScaledScorer extends DefaultValueMapper {
    final float scale;

    ScaledScorer(float f) {
        super();
        this.scale = f;
    }

    @Override // renleRio.adStartup.scopeBitwise.DefaultValueMapper
    public Score apply(AdLoader ad) {
        Score result = new Score();
        result.setScore(Double.valueOf(ad.getEcpmValue()));
        result.setBaseScore(Double.valueOf(ad.getEcpmValue()));
        String floorKey = AdLoader.truncateKey(ad.getInterstitialAdKey());
        AppLogger.logInfo(StartupGuard.getLogTag(), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 114) + floorKey);
        // Negative eCPM is left unscaled. With scale 1.5, eCPM 2.0 scores 3.0 while -1.0 stays
        // -1.0.
        if (ad.getEcpmValue() < 0.0d) {
            result.setScore(Double.valueOf(ad.getEcpmValue()));
        } else {
            result.setScore(Double.valueOf(ad.getEcpmValue() * this.scale));
        }
        // When flag 60 is set, an ad with zero eCPM whose truncated interstitial key equals the
        // stored string setting scores 9999. That places it above any ad scoring less.
        if (AppSettings.isFlag60() && ad.getEcpmValue() == 0.0d && AppSettings.getStringSettingA().equals(floorKey)) {
            result.setScore(Double.valueOf(9999.0d));
        }
        return result;
    }
}
