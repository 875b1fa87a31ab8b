package renleRio.adStartup.scopeBitwise;

/** The banner class {@link AdScheduler} under the name some callers use. */
class LayoutState extends AdScheduler {
}
