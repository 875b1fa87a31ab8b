/*
 * Builds a Score for an ad loader from drainAndRank(2). The call runs twice, once for score and
 * once for base score, rather than sharing one result.
 */
package renleRio.asDesSta.scopeBitwise.trial;

import app.ads.loader.AdLoader;

import renleRio.adStartup.scopeBitwise.DefaultValueMapper;
import renleRio.adStartup.scopeBitwise.Score;

class IndexedMapper extends DefaultValueMapper {
    @Override
    public Score apply(AdLoader adLoader) {
        Score score = new Score();
        score.setScore(adLoader.drainAndRank(2));
        score.setBaseScore(adLoader.drainAndRank(2));
        return score;
    }
}
