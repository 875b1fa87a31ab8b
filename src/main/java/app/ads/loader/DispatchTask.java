package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import common.config.remote.constants.ConfigFlags;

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
        if ((ConfigFlags.isFlag09() || this.connectAttempt.loader.adFree)
                && (this.connectAttempt.code == 0 || this.connectAttempt.code == 8 || this.connectAttempt.code == 10)) {
            shouldSkip = true;
        }
        if (!shouldSkip && ((ConfigFlags.isFlag29() && this.connectAttempt.code == 1) || (ConfigFlags.isFlag36() && this.connectAttempt.code == 11))) {
            shouldSkip = true;
        }
        if (!shouldSkip && (ConfigFlags.isFlag48() && (this.connectAttempt.code == 2 || this.connectAttempt.code == 6 || this.connectAttempt.code == 7 || this.connectAttempt.code == 9))) {
            shouldSkip = true;
        }
        if (!shouldSkip && ConfigFlags.isFlag19() && (this.connectAttempt.code == 3 || this.connectAttempt.code == 4 || this.connectAttempt.code == 5)) {
            shouldSkip = true;
        }
        if (!shouldSkip) {
            this.connectAttempt.loader.postEventTask(this.connectAttempt.category, this.connectAttempt.code, this.connectAttempt.subCode, this.connectAttempt.host, this.connectAttempt.path);
        } else {
            AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -8, new byte[0], new byte[0]), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -8));
        }
    }
}
