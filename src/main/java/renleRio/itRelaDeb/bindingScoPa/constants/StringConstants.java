package renleRio.itRelaDeb.bindingScoPa.constants;

/** Fixed string lists. */
public final class StringConstants {
    /** The default providers of a keyed request; none are fixed. */
    public static final String[] DEFAULT_PROVIDERS = new String[0];

    private StringConstants() {
    }
}
