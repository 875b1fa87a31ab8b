package renleRio.adStartup.scopeBitwise;

/** The fullscreen format {@link guarStrFramework} under the name some callers use. */
class OverlayController extends guarStrFramework {
}
