package renleRio.itRelaDeb.bindingScoPa.effProgrammingLval;

import android.provider.Settings;

import renleRio.asDesSta.common.util.AppLogger;

/** The device's identity, as the customer user id of the attribution SDK. */
public class DeviceIdentity {
    /** The device's Android id, or "" while there is no app context. */
    public static String getAndroidId() {
        if (AppLogger.getAppContext() == null) return "";
        String id = Settings.Secure.getString(AppLogger.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
