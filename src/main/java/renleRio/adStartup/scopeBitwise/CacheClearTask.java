/*
 * Runnable that logs, empties AdManager's shared module priority map when one exists, and then
 * hands off to LoaderCoordinator's background-event step.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import java.util.Map;

import renleRio.asDesSta.common.util.AppLogger;

class CacheClearTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logInfo(LoaderCoordinator.getLogTag(), StringDecoder.unpack(new byte[]{}, (byte) (-121), new byte[]{}));
        Map<String, Integer> priorities = AdManager.modulePriorities;
        // The map may be null, so the clear step is skipped rather than failing.
        if (priorities != null) {
            priorities.clear();
        }
        LoaderCoordinator.onBackgroundEvent();
    }
}
