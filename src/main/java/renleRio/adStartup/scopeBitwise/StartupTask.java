/*
 * Runnable that prepares every eligible AdLoader against the current activity at startup. It first
 * registers the global ad listener and callback, and sets guarStrFramework.notifyOnFinish from a
 * config value. It then walks magiPr.modules and runs a fixed sequence of load, show, bind and
 * attach calls on each loader.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;
import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

import java.util.Iterator;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

class StartupTask implements Runnable {
    @Override
    public void run() {
        try {
            AdLoader.setAdListener(new AdCloseHandler(this));
            // The activity is filled only when none is stored, so an activity set earlier is kept.
            if (magiPr.currentActivity == null) {
                magiPr.currentActivity = (conceptLiMemb)bordDeCl.getCurrentActivity();
            }

            AdLoader.setAdCallback(new StatusListener(this));
            // notifyOnFinish is true only when the config value equals the decoded constant;
            // equals is called on the constant, so a null config value gives false rather than an
            // exception.
            guarStrFramework.notifyOnFinish = StringDecoder.unmask(new byte[]{  }, new byte[]{  }, (byte)114).equals(compileEvSubscript.getConfigValue(StringDecoder.decode(new byte[]{  }, (byte)114, new byte[]{  })));
            
            try {
                AppLogger.logInfo(StringDecoder.decrypt((byte)114, new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, (byte)114, new byte[]{  }) + guarStrFramework.notifyOnFinish);
            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.decode(new byte[]{  }, (byte)114, new byte[]{  }), e.getMessage());
            }

            Iterator<AdLoader> iterator = magiPr.modules.values().iterator();

            // The loop ends only through the return once the iterator is exhausted, so
            // fullscreenSetUp is set only when every module has been walked without an outer
            // exception.
            while(true) {
                AdLoader loader;
                // Only visible loaders are prepared, unless the active mode applies to all
                do {
                    if (!iterator.hasNext()) {
                        guarStrFramework.fullscreenSetUp = true;
                        return;
                    }

                    loader = iterator.next();
                } while(!loader.isVisible2() && magiPr.resolveState() != AdMode.ALL);

                // Each loader's calls are wrapped separately, so one failing loader is logged and
                // the rest are still prepared; the failure skips only that loader's remaining
                // calls.
                try {
                    loader.loadSecondary(magiPr.currentActivity);
                    loader.load(magiPr.currentActivity);
                    loader.loadPrimary(magiPr.currentActivity);
                    loader.showOnActivity(magiPr.currentActivity);
                    loader.loadBanner(magiPr.currentActivity);
                    loader.bindAndStartSdk(magiPr.currentActivity);
                    loader.attach(magiPr.currentActivity);
                    loader.bindActivity(magiPr.currentActivity);
                } catch (Exception e) {
                    AppLogger.logWarning(StringDecoder.decrypt((byte)114, new byte[]{  }, new byte[]{  }), e.getMessage());
                }
            }
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decrypt((byte)114, new byte[]{  }, new byte[]{  }), e.getMessage());
        }
    }
}
