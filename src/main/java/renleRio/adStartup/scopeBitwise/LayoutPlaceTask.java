/*
 * Runnable that places ads in the overlay layout. It builds wrap-content RelativeLayout params,
 * centred horizontally and pinned to the parent's top or bottom, with the given margins. It stores
 * those params and the top flag in LayoutState, then shows every ad in AdManager.adLoaders with
 * them.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class LayoutPlaceTask implements Runnable {
    final boolean atTop;
    final int leftMargin;
    final int topMargin;

    LayoutPlaceTask(int leftMargin, int topMargin, boolean atTop) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.atTop = atTop;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 29), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 29) + this.leftMargin + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 29) + this.topMargin + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 29, new byte[0]) + this.atTop);
        // With no overlay layout, nothing is built or shown, and LayoutState keeps its earlier
        // params and flag.
        if (AdLoader.getOverlayLayout() != null) {
            LayoutState.sideLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            LayoutState.bannerAtTop = this.atTop;
            LayoutState.sideLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // For example, atTop true with margins 10 and 20 gives a view centred at the parent's
            // top, with a left margin of 10 px and a top margin of 20 px.
            LayoutState.sideLayoutParams.addRule(this.atTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            LayoutState.sideLayoutParams.leftMargin = this.leftMargin;
            LayoutState.sideLayoutParams.topMargin = this.topMargin;
            // Each ad in the map is shown with the same params object.
            for (AdLoader ad : AdManager.adLoaders.values()) {
                ad.showAdIn(AdLoader.getOverlayLayout(), LayoutState.sideLayoutParams);
            }
        }
    }
}
