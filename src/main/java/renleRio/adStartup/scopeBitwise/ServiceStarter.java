package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

/** A service started with the ad modules; it logs each step of the start-up it is told of. */
class ServiceStarter {
    static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 36);

    static void start() {
        AppLogger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 36, new byte[]{}, new byte[]{}));
    }

    static void onActivityAttached() {
        AppLogger.logInfo(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 36, new byte[]{}) + magiPr.currentActivity);
    }
}
