package renleRio.adStartup.scopeBitwise;

/** The second fullscreen format {@link lvaOption} under the name some callers use. */
class AdReporter extends lvaOption {
}
