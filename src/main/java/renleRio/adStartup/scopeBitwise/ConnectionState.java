package renleRio.adStartup.scopeBitwise;

/** The {@link AdMode} values under the names the placement and app-open code use. */
public class ConnectionState {
    public static final AdMode STATE_READY = AdMode.ALL;
    public static final AdMode STATE_NONE = AdMode.RANKED;
    public static final AdMode STATE_LOADING = AdMode.STORED;
}
