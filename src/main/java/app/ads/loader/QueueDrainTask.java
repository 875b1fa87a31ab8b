package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.adStartup.scopeBitwise.magiPr;

/**
 * Takes the current ad from the loader and, if it is selected, schedules its hide.
 */
class QueueDrainTask implements Runnable {

    final AdLoader loader;

    QueueDrainTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 1),
                StringDecoder.decodeKeyFirst((byte) 1, new byte[0], new byte[0]));
        AdEntry currentAd = loader.currentAd;
        loader.currentAd = null;
        if (currentAd != null && currentAd.isSelected()) {
            magiPr.runSoon(new HideItemTask(this, currentAd));
        }
    }
}
