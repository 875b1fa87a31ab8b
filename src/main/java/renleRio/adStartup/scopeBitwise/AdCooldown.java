/*
 * Keeps the time an ad was last shown in static state and decides whether enough time has passed
 * to show another. markShown records the current time, and canShowAd and remainingCooldownMs
 * compare it with a cooldown that AppSettings gives in seconds and that is scaled here to
 * milliseconds. When the AppSettings flag checked by canShowAd is off, the cooldown is ignored.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

public class AdCooldown {

    private static String logTag = StringDecoder.decodeMiddleKey(new byte[]{},(byte)79,new byte[]{});
    protected static long lastShownAt = 0L;
    public static boolean adsEnabled = false;
	public static boolean isLoading = false;
    /**
     * The result goes negative once the cooldown is over. For example, a setting of 30.0 gives
     * 30000 ms, so a show at 1000 checked at 11000 leaves 20000.
     */
    protected static long remainingCooldownMs() {
        long cooldownMs = (long)(AppSettings.getFloatSetting30b() * 1000.0f);
        return lastShownAt + cooldownMs - System.currentTimeMillis();
    }

    public static boolean canShowAd() {
        AppLogger.logInfo(logTag, StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte)79));
        if (!AppSettings.isFlag21()) {
            return true;
        }
        long cooldownMs = (long)(AppSettings.getFloatSetting30b() * 1000.0f);
        AppLogger.logInfo(StringDecoder.decodeLeadingKey((byte)79, new byte[]{},new byte[]{}) + (System.currentTimeMillis() - lastShownAt));
        // The comparison is strict, so elapsed time exactly equal to cooldownMs still blocks.
        // While lastShownAt is still 0, the elapsed time is the full current epoch time, so the
        // first check passes.
        return System.currentTimeMillis() - lastShownAt > cooldownMs;
    }

    public static void markShown() {
        AppLogger.logInfo(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte)79));
        lastShownAt = System.currentTimeMillis();
    }
}
