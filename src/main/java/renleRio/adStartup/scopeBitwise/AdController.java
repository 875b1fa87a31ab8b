package renleRio.adStartup.scopeBitwise;

/** The central ad manager {@link magiPr} under the name some callers use. */
public class AdController extends magiPr {
}
