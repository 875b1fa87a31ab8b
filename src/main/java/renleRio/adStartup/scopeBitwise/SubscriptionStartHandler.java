/*
 * Callback that, once SubscriptionManager reports ready, logs and posts work through AdManager.
 * That work marks AdLoader ready, runs LoaderCoordinator.prepareModule on each registered loader,
 * and then sends one stats event.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.SubscriptionManager;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;

class SubscriptionStartHandler implements SubscriptionManager.ReadyCallback {


    @Override
    public void onReady() {

        AppLogger.logInfo(LoaderCoordinator.getLogTag(), StringDecoder.decode((byte) (-121), new byte[]{}, new byte[]{}));
        // The work runs later through postRunnable rather than inside onReady. setReady(true) runs
        // before the loop, so each prepareModule call sees the ready flag already set.
        AdManager.postRunnable(new Runnable() {
            @Override
            public void run() {
                AdLoader.setReady(true);
                for (AdLoader adLoader : AdManager.loaders.values()) {
                    LoaderCoordinator.prepareModule(adLoader);
                }

                StatsReporter.getInstance().reportEvent(StringDecoder.unpack(new byte[]{}, (byte) (-74), new byte[]{}), "");
            }
        });
    }
}
