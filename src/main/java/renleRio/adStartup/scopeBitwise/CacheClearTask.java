package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import java.util.Map;

import renleRio.asDesSta.common.util.AppLogger;

class CacheClearTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logInfo(LoaderCoordinator.getLogTag(), StringDecoder.unpack(new byte[]{}, (byte) (-121), new byte[]{}));
        Map<String, Integer> handle5 = AdManager.moduleVersions;
        if (handle5 != null) {
            handle5.clear();
        }
        LoaderCoordinator.onBackgroundEvent();
    }
}
