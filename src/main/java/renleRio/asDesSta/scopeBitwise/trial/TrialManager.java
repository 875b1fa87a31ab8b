package renleRio.asDesSta.scopeBitwise.trial;

import app.resources.StringDecoder;

import android.app.Activity;

import app.ads.loader.AdLoader;

import renleRio.adStartup.scopeBitwise.magiPr;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

/**
 * The pacing of the session fullscreen ad: it loads every module ({@link ActivityRunTask}) and shows the first
 * one ready ({@link StartSessionTask}) only once the interval since the last fullscreen ad is over.
 */
public class TrialManager {
    static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 63);
    static boolean signatureValid = false;

    public TrialManager() {
    }

    /** The interval since the last fullscreen ad (settings, seconds, default 30) is over. */
    public static boolean isTrialActive() {
        int seconds = AppSettings.getIntSetting(StringDecoder.decode(new byte[]{}, (byte) 63, new byte[]{}), 30);
        boolean active = System.currentTimeMillis() >= AdLoader.lastTimestamp + seconds * 1000L;
        AppLogger.logInfo(logTag, StringDecoder.decodeSeedFirst((byte) 63, new byte[]{}, new byte[]{}) + active);
        return active;
    }

    /** A module holds a fullscreen ad that can be shown now. */
    public boolean needsRefresh() {
        for (AdLoader loader : magiPr.modules.values()) {
            if (loader.isAvailable(magiPr.currentActivity)) {
                return true;
            }
        }
        return false;
    }

    public void initialize(Activity activity) {
        AppLogger.logInfo(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 63, new byte[]{}));
        if (magiPr.currentActivity == null) {
            magiPr.currentActivity = activity;
        }
    }

    public void initDelayed(Activity activity) {
        magiPr.runOnUiThread2(new ActivityRunTask(this, activity));
    }

    public void proceed() {
        magiPr.runOnUiThread2(new StartSessionTask(this));
    }
}
