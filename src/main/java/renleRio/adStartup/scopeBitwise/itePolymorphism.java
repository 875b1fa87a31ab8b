package renleRio.adStartup.scopeBitwise;

/** The banner class {@link AdScheduler} under the name some callers use. */
public class itePolymorphism extends AdScheduler {
}
