package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import common.data.session.SessionTracker;
import common.core.binding.MessagePoster;
import common.core.binding.constants.AppSettings;

class AdDisplayTask implements Runnable {
    final AdLoader controller;
    final String placement;
    final String adUnitId;
    final String adType;
    AdDisplayTask(AdLoader controller, String placement, String adUnitId, String adType) {
        this.controller = controller;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.adType = adType;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10) + placement);
        String adKey = controller.composeAdKey(adUnitId, adType);
        if (AppSettings.isFlag16()) {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}));
            controller.cancelAd();
        }
        controller.flagSnapped = false;
        SessionTracker.saveRecord(StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10), adKey);
        if (!placement.toLowerCase().contains(StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10))) {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10) + placement);
            MessagePoster.postMessage(StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10), 1);
        } else {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 10));
        }
    }
}
