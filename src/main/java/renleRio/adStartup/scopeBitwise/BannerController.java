package renleRio.adStartup.scopeBitwise;

/** The banner class {@link AdScheduler} under the name some callers use. */
class BannerController extends AdScheduler {
}
