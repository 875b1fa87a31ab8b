package renleRio.adStartup.scopeBitwise;

/** The consumer of the chosen module ({@link EmptyConsumer}) under the name some callers use. */
public class ResultCallback extends EmptyConsumer {
}
