package renleRio.adStartup.scopeBitwise;

/**
 * How the ad modules are chosen: every module in map order, every module whatever its visibility, or by the
 * ranked list of one of the two ranking sources (the engine's priorities or the stored ranking).
 */
public enum AdMode {
    DEFAULT, ALL, RANKED, STORED;

    public static final AdMode Sequential = RANKED;
    public static final AdMode Auth = STORED;
}
