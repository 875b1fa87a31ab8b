/*
 * Ad event listener that logs and then calls guarStrFramework.postShow(false, true, false) each
 * time its event fires; it keeps the StartupTask it was built with in a field.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdEventListener2;

import renleRio.asDesSta.common.util.AppLogger;

class AdCloseHandler implements AdEventListener2 {
    final StartupTask callbackHost;
    AdCloseHandler(StartupTask host) {
        callbackHost = host;
    }

    @Override
    public void onEvent() {
        AppLogger.logInfo(guarStrFramework.getLogTag(), StringDecoder.decodeLeadingKey((byte) -42,new byte[]{},new byte[]{}));
        guarStrFramework.postShow(false,true,false);
    }
}
