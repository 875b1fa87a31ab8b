package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.SkipListener;

import renleRio.asDesSta.common.util.AppLogger;

/** Told when the app-open ad is skipped: the fullscreen format shows in its place. */
class StatusListener implements SkipListener {
    final StartupTask owner;

    StatusListener(StartupTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSkipped() {
        AppLogger.logInfo(guarStrFramework.getLogTag(), StringDecoder.decodeSeedFirst((byte) 93, new byte[]{}, new byte[]{}));
        guarStrFramework.postShow(false, true, false);
    }
}
