/*
 * Each switch is read from AppSettings on every call and nothing is cached, so a changed setting
 * applies at the next call. The keys come from StringDecoder.decode: the three key-51 switches use
 * different overloads (codes 5, 4 and 3) and the two key-52 switches use codes 5 and 4, so all
 * five read different settings.
 */
package app.integration.sdk.config;

import app.resources.StringDecoder;

import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

/** The switches of the fullscreen format's show path, read from the settings (all off by default). */
public class AdConfig {
    public static boolean isPrimaryEnabled() {
        return AppSettings.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 51), false);
    }

    public static boolean isSecondaryEnabled() {
        return AppSettings.getBoolean(StringDecoder.decode(new byte[]{}, (byte) 51, new byte[]{}), false);
    }

    public static boolean isDestroyMode() {
        return AppSettings.getBoolean(StringDecoder.decode((byte) 51, new byte[]{}, new byte[]{}), false);
    }

    public static boolean useBannerContainer() {
        return AppSettings.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 52), false);
    }

    public static boolean shouldResetFailures() {
        return AppSettings.getBoolean(StringDecoder.decode(new byte[]{}, (byte) 52, new byte[]{}), false);
    }
}
