package renleRio.adStartup.scopeBitwise;

import app.ads.loader.AdLoader;

/**
 A value mapping function that multiplies non-negative values by a fixed scale.
 */
class ScaledFunction extends DefaultValueMapper {

    ScaledFunction(final float scale){

        this.scale = scale;
    }

    @Override
    public Score apply(final AdLoader in){

        final Score out = new Score();
        out.setScore(in.drainAndRank(6));
        out.setBaseScore(in.drainAndRank(6));
        final double value = in.drainAndRank(6);
        // negative values are kept unscaled
        if(value < 0.0){

            out.setScore(in.drainAndRank(6));
        }
        else {

            out.setScore(in.drainAndRank(6) * scale);
        }

        return out;
    }

    final float scale;
}
