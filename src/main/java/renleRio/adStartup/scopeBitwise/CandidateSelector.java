package renleRio.adStartup.scopeBitwise;

/** The best-candidate selection ({@link AdSelector}) under the name some callers use. */
public class CandidateSelector extends AdSelector {
}
