/*
 * Builds a Score whose score and base score both come from adLoader.elapsedTime(7), so modules are
 * ranked by that one value.
 */
package renleRio.asDesSta.scopeBitwise.trial;

import app.ads.loader.AdLoader;

import renleRio.adStartup.scopeBitwise.DefaultValueMapper;
import renleRio.adStartup.scopeBitwise.Score;

/** Scores a module by its placement type 7 value. */
class ItemStatusMapper extends DefaultValueMapper {
    @Override
    public Score apply(AdLoader adLoader) {
        Score score = new Score();
        score.setScore(adLoader.elapsedTime(7));
        score.setBaseScore(adLoader.elapsedTime(7));
        return score;
    }
}
