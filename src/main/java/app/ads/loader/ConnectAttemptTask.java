package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import common.analytics.events.EventRecorder;
import common.ads.config.device.OrientationHelper;
import common.ads.config.MessageCallback;
import common.ads.config.constants.AdSettings;

class ConnectAttemptTask implements Runnable {
    final AdLoader loader;
    final int source;
    final int adType;
    final int attempt;
    final String eventName;
    final String details;

    ConnectAttemptTask(AdLoader loader, int source, int adType, int attempt, String eventName, String details) {
        this.loader = loader;
        this.source = source;
        this.adType = adType;
        this.attempt = attempt;
        this.eventName = eventName;
        this.details = details;
    }

    @Override
    public void run() {
        AppLogger.logInfo(
                StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1),
                loader.buildKey() + StringDecoder.decodeFragment((byte) 1, new byte[]{}, new byte[]{}) + source + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1) + adType + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1) + attempt + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + eventName + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + details);
        AdSlot slot = loader.getAdSource(adType);
        if (slot != null) {
            if (AdSettings.isFlag05()) {
                if (slot.isLoaded()) return;
            } else {
                if (slot.show(new DispatchTask(this))) return;
            }
        } else {
            AppLogger.logVerbose(
                    StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1),
                    loader.buildKey() + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + adType + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}));
        }
        MessageCallback.postMessage(StringDecoder.decodeFragment((byte) 1, new byte[]{}, new byte[]{}), loader.buildRequestJson(source, adType), attempt);
        EventRecorder.recordEvent(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.decodeFragment((byte) 1, new byte[]{}, new byte[]{}) + AdLoader.keyForIndex(adType) + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + loader.buildKey() + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + details + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1) + attempt + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + eventName);
        loader.setRequestPending(adType, false);
        boolean shouldReport;
        switch (adType) {
            case 3:
            case 4:
            case 5:
                shouldReport = true;
                break;
            default:
                shouldReport = false;
                break;
        }
        if (shouldReport) {
            loader.displayCount++;
            if (loader.displayCount == AdSettings.getIntSetting1c() && loader.retryCount >= 0 && AdSettings.getIntSetting1a() != 2) {
                if (loader.flagSnapped) {
                    AppLogger.logInfo(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.decodeFragment((byte) 1, new byte[]{}, new byte[]{}));
                    if (loader.flagShowing) {
                        loader.removeAdView(-2000, 3);
                    }
                    if (loader.clickTracked && !OrientationHelper.isOrientationLocked()) {
                        loader.removeAdView(-2000, 4);
                    }
                    if (loader.altFallbackEnabled && OrientationHelper.isOrientationLocked()) {
                        loader.removeAdView(-2000, 5);
                    }
                    loader.showAd2();
                } else {
                    AppLogger.logInfo(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1) + loader.flagSnapped + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + loader.retryCount);
                    loader.retryCount = 0;
                }
            }
            loader.logSessionEvent(source, adType, loader.resolveLongValue(AdLoader.defaultTimeout));
        } else if (!AdSettings.isFlag05()) {
            boolean skipCheck = (AdSettings.isFlag09() || loader.adFree) && (adType == 0 || adType == 8 || adType == 10);
            if (!skipCheck && (!AdSettings.isFlag29() || adType != 1) && (!AdSettings.isFlag36() || adType != 11)) {
                if (!AdSettings.isFlag48() || adType != 2 && adType != 6 && adType != 7 && adType != 9) {
                    loader.logSessionEvent(source, adType, loader.resolveLongValue(AdLoader.defaultTimeout));
                    return;
                }
            }
            // Ad types excluded from session logging end with a warning
            AppLogger.logWarning(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1), loader.buildKey() + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}));
        }
    }
}
