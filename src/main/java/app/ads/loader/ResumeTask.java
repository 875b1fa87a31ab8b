/*
 * Runnable for resuming, which branches on the loader's reloadOnResume flag. When the flag is set,
 * it logs a warning, marks a restart time under the loader's key and calls resumeLoading.
 * Otherwise it only logs the key together with the initialized state.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class ResumeTask implements Runnable {
    final AdLoader manager;

    ResumeTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.reloadOnResume) {
            AppLogger.logWarning(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 44), StringDecoder.decodeSegment(new byte[]{}, (byte) 44, new byte[]{}));
            manager.markRestartTime(manager.buildKey());
            manager.resumeLoading();
        } else {
            AppLogger.logInfo(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 44), manager.buildKey() + StringDecoder.decodeSegment(new byte[]{}, (byte) 44, new byte[]{}) + manager.initialized);
        }
    }
}
