/*
 * Runnable that places one AdLoader's view in a full-screen RelativeLayout overlay on
 * magiPr.currentActivity. The layout params and the popup container are shared statics that are
 * built on the first run and reused afterwards. The bannerAtTop flag picks top or bottom for both
 * the alignment rule and the container gravity. The loader is shown, attached and reloaded only
 * when it is visible or the mode resolves to AdMode.ALL.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class OverlayLayoutTask implements Runnable {
    final AdLoader overlay;

    OverlayLayoutTask(AdLoader overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        // The params are cached in itePolymorphism, so params that already exist keep their
        // alignment rule even if bannerAtTop changes later.
        if (itePolymorphism.sideLayoutParams == null) {
            itePolymorphism.sideLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            itePolymorphism.sideLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            itePolymorphism.sideLayoutParams.addRule(itePolymorphism.bannerAtTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            AppLogger.logInfo(itePolymorphism.bannerLogTag, StringDecoder.decrypt((byte)30, new byte[]{  }, new byte[]{  }) + itePolymorphism.bannerAtTop);
        }

        if (AdLoader.getPopupContainer() == null) {
            AdLoader.setPopupContainer(new RelativeLayout(magiPr.currentActivity));
            // overlayAdded keeps addContentView to a single call across runs.
            if (!itePolymorphism.overlayAdded) {
                itePolymorphism.overlayAdded = true;
                magiPr.currentActivity.addContentView(AdLoader.getPopupContainer(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        if (itePolymorphism.bannerAtTop) {
            AdLoader.getPopupContainer().setGravity(Gravity.TOP);
        } else {
            AdLoader.getPopupContainer().setGravity(Gravity.BOTTOM);
        }

        AppLogger.logInfo(itePolymorphism.bannerLogTag, overlay.buildKey() + StringDecoder.decode(new byte[]{  }, (byte)30, new byte[]{  }) + overlay.isVisible2());
        // In AdMode.ALL the loader is shown even when its own visibility check is false.
        if (overlay.isVisible2() || magiPr.resolveState() == AdMode.ALL) {
            overlay.showOnActivityLegacy(magiPr.currentActivity);

            // An IllegalStateException from attachView is logged as a warning, and the flow still
            // goes on to resetAndLoad.
            try {
                AppLogger.logInfo(itePolymorphism.bannerLogTag, overlay.buildKey() + StringDecoder.decode(new byte[]{  }, (byte)30, new byte[]{  }));
                overlay.attachView(AdLoader.getPopupContainer(), itePolymorphism.sideLayoutParams);
            } catch (IllegalStateException e) {
                AppLogger.logWarning(itePolymorphism.bannerLogTag, StringDecoder.decrypt((byte)30, new byte[]{  }, new byte[]{  }));
            }

            overlay.resetAndLoad();
        }
    }
}
