/*
 * Holds a ranking score and a base score for one ad; both start at -1 until a scorer sets them.
 */
package renleRio.adStartup.scopeBitwise;

public class Score {
    private Double score = Double.valueOf(-1.0d);
    private Double baseScore = Double.valueOf(-1.0d);

    public Double getScore() {
        return this.score;
    }

    public Double getBaseScore() {
        return this.baseScore;
    }

    public void setBaseScore(Double d) {
        this.baseScore = d;
    }

    public void setScore(Double d) {
        this.score = d;
    }
}
