/*
 * Decides on each run whether the event held by a ConnectAttemptTask reaches the loader: four
 * checks match config flags against the numeric ad type, and only an unskipped event goes to
 * postEventTask with its source, type, attempt, name and details.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

/**
 * Skips codes turned off by the config flags or the ad-free state, otherwise
 * forwards the event to postEventTask.
 */
class DispatchTask implements Runnable {

    final ConnectAttemptTask connectAttempt;

    DispatchTask(ConnectAttemptTask connectAttemptTask) {
        this.connectAttempt = connectAttemptTask;
    }

    @Override
    public void run() {
        boolean shouldSkip = false;
        // Types 0, 8 and 10 are blocked either by flag 09 or by the loader's ad-free state; for
        // example, adType 8 with adFree true is skipped even when every flag is off.
        if ((AppSettings.isFlag09() || this.connectAttempt.loader.adFree)
                && (this.connectAttempt.adType == 0 || this.connectAttempt.adType == 8 || this.connectAttempt.adType == 10)) {
            shouldSkip = true;
        }
        // Each later check runs only while nothing has matched yet, so the first matching rule
        // decides; type 1 depends on flag 29 and type 11 on flag 36.
        if (!shouldSkip && ((AppSettings.isFlag29() && this.connectAttempt.adType == 1) || (AppSettings.isFlag36() && this.connectAttempt.adType == 11))) {
            shouldSkip = true;
        }
        // Types 2, 6, 7 and 9 share flag 48, and types 3 to 5 share flag 19 below; a type named in
        // no rule, such as 12, is always forwarded.
        if (!shouldSkip && (AppSettings.isFlag48() && (this.connectAttempt.adType == 2 || this.connectAttempt.adType == 6 || this.connectAttempt.adType == 7 || this.connectAttempt.adType == 9))) {
            shouldSkip = true;
        }
        if (!shouldSkip && AppSettings.isFlag19() && (this.connectAttempt.adType == 3 || this.connectAttempt.adType == 4 || this.connectAttempt.adType == 5)) {
            shouldSkip = true;
        }
        if (!shouldSkip) {
            this.connectAttempt.loader.postEventTask(this.connectAttempt.source, this.connectAttempt.adType, this.connectAttempt.attempt, this.connectAttempt.eventName, this.connectAttempt.details);
        } else {
            // A skipped event is only logged, so postEventTask is not called for it.
            AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -8, new byte[0], new byte[0]), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -8));
        }
    }
}
