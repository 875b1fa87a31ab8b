/*
 * Builds a Score for an ad loader from its loaded eCPM, which becomes both score and base score.
 */
package renleRio.adStartup.scopeBitwise;

import app.ads.loader.AdLoader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class ScoreMapper extends DefaultValueMapper {
    @Override
    public Score apply(AdLoader adLoader) {
        Score score = new Score();
        score.setScore(adLoader.getLoadedEcpm());
        score.setBaseScore(adLoader.getLoadedEcpm());
        String key = AdLoader.truncateKey(adLoader.getRewardedAdKey());
        AppLogger.logInfo(guarStrFramework.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) 114, new byte[]{}) + key);
        // If the flag is on, the eCPM is 0 and the truncated key equals the configured string, the
        // score becomes 9999. The base score stays 0, so this loader can rank first.
        if (AppSettings.isFlag60() && adLoader.getLoadedEcpm() == 0.0 && AppSettings.getStringSettingA().equals(key)) {
            score.setScore(9999.0);
        }
        return score;
    }
}
