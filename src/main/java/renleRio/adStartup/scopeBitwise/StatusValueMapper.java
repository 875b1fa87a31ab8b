/*
 * Scores a loader by its eCPM, using it for both score and base score. The score is raised to
 * 9999.0 when a settings flag is on, the eCPM is exactly 0.0, and the truncated app-open key
 * equals a stored setting string.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class StatusValueMapper extends DefaultValueMapper {
    @Override
    public Score apply(AdLoader input) {
        Score score = new Score();
        score.setScore(input.getEcpm());
        score.setBaseScore(input.getEcpm());
        String nameLine = AdLoader.truncateKey(input.getAppOpenAdKey());
        AppLogger.logInfo(AdReporter.getTag(), StringDecoder.decode((byte) (-58), new byte[]{}, new byte[]{}) + nameLine);
        if (AppSettings.isFlag60() && input.getEcpm() == 0.0 && AppSettings.getStringSettingA().equals(nameLine)) {
            score.setScore(9999.0);
        }
        return score;
    }
}
