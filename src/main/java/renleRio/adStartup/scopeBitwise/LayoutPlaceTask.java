package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class LayoutPlaceTask implements Runnable {
    final boolean centered;
    final int leftMargin;
    final int topMargin;

    LayoutPlaceTask(int i, int i2, boolean z) {
        this.leftMargin = i;
        this.topMargin = i2;
        this.centered = z;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 29), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 29) + this.leftMargin + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 29) + this.topMargin + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 29, new byte[0]) + this.centered);
        if (AdLoader.getOverlayLayout() != null) {
            LayoutState.sideLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            LayoutState.active = this.centered;
            // 14: CENTER_HORIZONTAL; 10: ALIGN_PARENT_TOP; 12: ALIGN_PARENT_BOTTOM
            LayoutState.sideLayoutParams.addRule(14);
            LayoutState.sideLayoutParams.addRule(this.centered ? 10 : 12);
            LayoutState.sideLayoutParams.leftMargin = this.leftMargin;
            LayoutState.sideLayoutParams.topMargin = this.topMargin;
            for (AdLoader ad : AdManager.adLoaders.values()) {
                ad.showAdIn(AdLoader.getOverlayLayout(), LayoutState.sideLayoutParams);
            }
        }
    }
}
