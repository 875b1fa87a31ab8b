/*
 * Runnable that tests whether an overlay frame covers an anchor image on screen and, if it does,
 * detaches the overlay from the given parent layout. Both views are measured in window
 * coordinates, so it must run after layout has given them sizes. Each outcome is logged.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import renleRio.asDesSta.common.util.AppLogger;

class OverlapCheckTask implements Runnable {
    final NativeAdTemplateView host;
    final ImageView anchor;
    final FrameLayout overlay;
    final RelativeLayout parent;

    OverlapCheckTask(NativeAdTemplateView host, ImageView anchor, FrameLayout overlay, RelativeLayout parentLayout) {
        this.host = host;
        this.anchor = anchor;
        this.overlay = overlay;
        parent = parentLayout;
    }

    @Override
    public void run() {
        int[] anchorPos = new int[2];
        int[] overlayPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        overlay.getLocationInWindow(overlayPos);
        // Each rectangle is window position plus size: an anchor at (0,100) sized 50x50 spans
        // (0,100) to (50,150).
        Rect anchorRect = new Rect(anchorPos[0], anchorPos[1], anchorPos[0] + anchor.getWidth(), anchorPos[1] + anchor.getHeight());
        Rect overlayRect = new Rect(overlayPos[0], overlayPos[1], overlayPos[0] + overlay.getWidth(), overlayPos[1] + overlay.getHeight());
        // Rect.intersect is true only for a nonempty overlap, so views that merely share an edge
        // stay in place.
        if (anchorRect.intersect(overlayRect)) {
            // Removal happens only while this layout is still the overlay's parent, so a repeat
            // run or a reparented overlay is skipped.
            if ((parent instanceof ViewGroup) && parent.equals(overlay.getParent())) {
                parent.removeView(overlay);
            }
            AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 10));
        } else {
            AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodePrefix((byte) 10, new byte[]{}, new byte[]{}));
        }
    }
}
