/*
 * Runs one load attempt for a single ad type on behalf of an AdLoader, whose fields it reads and
 * writes directly. It logs the attempt and looks up the slot for the type. It may return early,
 * either because the slot is already loaded or because the slot accepts a DispatchTask wrapping
 * this task. Otherwise it posts the loader's request JSON, clears the pending flag and then either
 * counts the attempt or filters it by settings flags.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import renleRio.itRelaDeb.bindingScoPa.efficiencyLo.OrientationController;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class ConnectAttemptTask implements Runnable {
    final AdLoader loader;
    /**
     * Passed unchanged to buildRequestJson and logSessionEvent.
     */
    final int source;
    /**
     * Selects the slot, the request body and which reporting branch runs below.
     */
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
        // A null slot gets only a verbose log, and the request is still posted below.
        AdSlot slot = loader.slotFor(adType);
        if (slot != null) {
            // With flag05 set, the slot is only checked, and a loaded slot ends the attempt.
            // Otherwise show is offered a DispatchTask around this task, and a true result ends
            // run with nothing below executed.
            if (AppSettings.isFlag05()) {
                if (slot.isLoaded()) return;
            } else {
                if (slot.show(new DispatchTask(this))) return;
            }
        } else {
            AppLogger.logVerbose(
                    StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1),
                    loader.buildKey() + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + adType + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}));
        }
        hardSoCallback.postMessage(StringDecoder.decodeFragment((byte) 1, new byte[]{}, new byte[]{}), loader.buildRequestJson(source, adType), attempt);
        levelScQua.deContextCo(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.decodeFragment((byte) 1, new byte[]{}, new byte[]{}) + AdLoader.keyForIndex(adType) + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + loader.buildKey() + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + details + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1) + attempt + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + eventName);
        // Cleared only on the path that posted a request; the early returns above leave the
        // pending flag as it was.
        loader.setRequestPending(adType, false);
        boolean shouldReport;
        // Only types 3, 4 and 5 are counted; every other type goes to the flag filter further
        // down.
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
            // The test is equality, so it fires on exactly the attempt that reaches the threshold.
            // With setting 1c equal to 3, the third counted attempt enters and the fourth does
            // not. It also needs a non-negative retryCount and setting 1a other than 2.
            if (loader.displayCount == AppSettings.getIntSetting1c() && loader.retryCount >= 0 && AppSettings.getIntSetting1a() != 2) {
                if (loader.fallbackArmed) {
                    AppLogger.logInfo(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.decodeFragment((byte) 1, new byte[]{}, new byte[]{}));
                    // Each removal has its own condition: type 3 needs only its flag, type 4 needs
                    // an unlocked orientation and type 5 a locked one. showFallbackBanner runs
                    // even if nothing was removed.
                    if (loader.fallbackRemovesBanner) {
                        loader.removeAdView(-2000, 3);
                    }
                    if (loader.fallbackRemovesLeader && !OrientationController.isOrientationLocked()) {
                        loader.removeAdView(-2000, 4);
                    }
                    if (loader.fallbackRemovesMrec && OrientationController.isOrientationLocked()) {
                        loader.removeAdView(-2000, 5);
                    }
                    loader.showFallbackBanner();
                } else {
                    AppLogger.logInfo(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1) + loader.fallbackArmed + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}) + loader.retryCount);
                    // When the fallback is not armed, reaching the threshold resets retryCount
                    // instead.
                    loader.retryCount = 0;
                }
            }
            // Counted types are logged as session events whether or not the threshold branch ran.
            loader.logSessionEvent(source, adType, loader.resolveLongValue(AdLoader.defaultTimeout));
        } else if (!AppSettings.isFlag05()) {
            // Types 0, 8 and 10 are excluded when flag09 is set or the loader is ad free. Flag29
            // excludes type 1, flag36 excludes type 11, and flag48 excludes types 2, 6, 7 and 9.
            // For example, type 1 with flag29 set skips logging and reaches the warning.
            boolean skipCheck = (AppSettings.isFlag09() || loader.adFree) && (adType == 0 || adType == 8 || adType == 10);
            if (!skipCheck && (!AppSettings.isFlag29() || adType != 1) && (!AppSettings.isFlag36() || adType != 11)) {
                if (!AppSettings.isFlag48() || adType != 2 && adType != 6 && adType != 7 && adType != 9) {
                    loader.logSessionEvent(source, adType, loader.resolveLongValue(AdLoader.defaultTimeout));
                    return;
                }
            }
            // Ad types excluded from session logging end with a warning
            AppLogger.logWarning(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 1), loader.buildKey() + StringDecoder.decodeSegment(new byte[]{}, (byte) 1, new byte[]{}));
        }
    }
}
