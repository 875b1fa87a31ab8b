/*
 * Runnable that prepares the shared banner overlay on the current activity and attaches each
 * qualifying loader's banner to it. It marks the cooldown unless a settings flag is set, flags
 * banner setup in BannerController, and stores the current activity in AdManager. It also
 * registers a display listener that forwards start, stop and release to BannerController. The
 * popup container and side layout params are created lazily and kept in static fields, so a repeat
 * run reuses them and skips the attach loop once the params exist.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;
import app.ads.loader.ScreenLifecycle;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;
import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class OverlayInitTask implements Runnable {

    @Override
    public void run() {
        if (!AppSettings.isFlag16()) {
            AdCooldown.markShown();
        }
        BannerController.bannerSetUp = true;
        AdManager.currentActivity = (conceptLiMemb) bordDeCl.getCurrentActivity();
        AdLoader.setDisplayListener(new ScreenLifecycle() {
            @Override
            public void onStart() {
                BannerController.sendFlag(true);
            }

            @Override
            public void onStop() {
                BannerController.handleStop();
            }

            @Override
            public void onRelease() {
                BannerController.sendSignal(true);
            }
        });
        // overlayAdded guards addContentView separately from the null check, so once that flag is
        // set, a newly created container is not added to any activity by this task.
        if (AdLoader.getPopupContainer() == null) {
            AdLoader.setPopupContainer(new RelativeLayout(AdManager.currentActivity));
            if (!BannerController.overlayAdded) {
                BannerController.overlayAdded = true;
                AdManager.currentActivity.addContentView(AdLoader.getPopupContainer(), new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Banners are attached only in the run that builds these params. The position rule and the
        // container gravity both follow bannerAtTop; for example, true gives ALIGN_PARENT_TOP with
        // Gravity.TOP, and false gives ALIGN_PARENT_BOTTOM with Gravity.BOTTOM.
        if (BannerController.sideLayoutParams == null) {
            BannerController.sideLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            BannerController.sideLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            BannerController.sideLayoutParams.addRule(BannerController.bannerAtTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            AppLogger.logWarning(BannerController.bannerLogTag, StringDecoder.decode((byte) (30), new byte[]{}, new byte[]{}) + BannerController.bannerAtTop);
            if (BannerController.bannerAtTop) {
                AdLoader.getPopupContainer().setGravity(Gravity.TOP);
            } else {
                AdLoader.getPopupContainer().setGravity(Gravity.BOTTOM);
            }

            for (AdLoader adLoader : AdManager.loaders.values()) {
                if (adLoader.isVisible2() || AdManager.resolveState() == AdMode.ALL) {
                    AppLogger.logWarning(BannerController.bannerLogTag, adLoader.buildKey() + StringDecoder.decode((byte) (30), new byte[]{}, new byte[]{}));
                    adLoader.setupBanner(AdManager.currentActivity);
                    // An IllegalStateException from attachView is logged and the loop moves on to
                    // the next loader; other exceptions propagate out of run.
                    try {
                        adLoader.attachView(AdLoader.getPopupContainer(), BannerController.sideLayoutParams);
                    } catch (IllegalStateException e) {
                        AppLogger.logWarning(BannerController.bannerLogTag, StringDecoder.decode((byte) (30), new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }
}
