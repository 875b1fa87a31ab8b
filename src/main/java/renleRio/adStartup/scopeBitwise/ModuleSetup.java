package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

/** A service started with the ad modules; it logs each step of the start-up it is told of, as ServiceStarter. */
class ModuleSetup extends ServiceStarter {
    static void onModulesLoaded() {
        AppLogger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 37, new byte[]{}, new byte[]{}) + magiPr.modules.keySet());
    }

    static void setUpModule(app.ads.loader.AdLoader ad) {
        AppLogger.logInfo(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 37, new byte[]{}) + ad.buildKey());
    }
}
