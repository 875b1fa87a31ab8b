/*
 * Builds a Score whose score and base score both come from drainAndRank(11). If a third call
 * returns a negative value, a fourth call overwrites the score.
 */
package renleRio.adStartup.scopeBitwise;

import app.ads.loader.AdLoader;

class RangeValueMapper extends DefaultValueMapper {
    @Override
    public Score apply(AdLoader input) {
        Score score = new Score();
        score.setScore(input.drainAndRank(11));
        score.setBaseScore(input.drainAndRank(11));
        if (input.drainAndRank(11) < 0.0) {
            score.setScore(input.drainAndRank(11));
        }
        return score;
    }
}
