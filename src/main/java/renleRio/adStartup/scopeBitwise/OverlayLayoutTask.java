package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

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
        if (itePolymorphism.sideLayoutParams == null) {
            itePolymorphism.sideLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            // 14 = CENTER_HORIZONTAL, 10 = ALIGN_PARENT_TOP, 12 = ALIGN_PARENT_BOTTOM
            itePolymorphism.sideLayoutParams.addRule(14);
            itePolymorphism.sideLayoutParams.addRule(itePolymorphism.active ? 10 : 12);
            AppLogger.logInfo(itePolymorphism.logTag5, StringDecoder.decrypt((byte)30, new byte[]{  }, new byte[]{  }) + itePolymorphism.active);
        }

        if (AdLoader.getOverlayLayout2() == null) {
            AdLoader.setPopupContainer(new RelativeLayout(magiPr.currentActivity));
            if (!itePolymorphism.paused) {
                itePolymorphism.paused = true;
                magiPr.currentActivity.addContentView(AdLoader.getOverlayLayout2(), new ViewGroup.LayoutParams(-1, -1));
            }
        }

        // 48 = Gravity.TOP, 80 = Gravity.BOTTOM
        if (itePolymorphism.active) {
            AdLoader.getOverlayLayout2().setGravity(48);
        } else {
            AdLoader.getOverlayLayout2().setGravity(80);
        }

        AppLogger.logInfo(itePolymorphism.logTag5, overlay.buildKey() + StringDecoder.decode(new byte[]{  }, (byte)30, new byte[]{  }) + overlay.isVisible2());
        if (overlay.isVisible2() || magiPr.resolveState() == AdMode.MODE_ACTIVE) {
            overlay.showOnActivityLegacy(magiPr.currentActivity);

            try {
                AppLogger.logInfo(itePolymorphism.logTag5, overlay.buildKey() + StringDecoder.decode(new byte[]{  }, (byte)30, new byte[]{  }));
                overlay.attachView(AdLoader.getOverlayLayout2(), itePolymorphism.sideLayoutParams);
            } catch (IllegalStateException e) {
                AppLogger.logWarning(itePolymorphism.logTag5, StringDecoder.decrypt((byte)30, new byte[]{  }, new byte[]{  }));
            }

            overlay.resetAndLoad();
        }
    }
}
