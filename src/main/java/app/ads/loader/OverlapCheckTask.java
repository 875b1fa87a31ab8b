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

    OverlapCheckTask(NativeAdTemplateView host, ImageView view, FrameLayout layout, RelativeLayout layout1) {
        this.host = host;
        anchor = view;
        overlay = layout;
        parent = layout1;
    }

    @Override
    public void run() {
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        anchor.getLocationInWindow(iArr);
        overlay.getLocationInWindow(iArr2);
        Rect rect = new Rect(iArr[0], iArr[1], iArr[0] + anchor.getWidth(), iArr[1] + anchor.getHeight());
        Rect rect2 = new Rect(iArr2[0], iArr2[1], iArr2[0] + overlay.getWidth(), iArr2[1] + overlay.getHeight());
        if (rect.intersect(rect2)) {
            RelativeLayout relativeLayout = parent;
            if ((relativeLayout instanceof ViewGroup) && relativeLayout.equals(overlay.getParent())) {
                parent.removeView(overlay);
            }
            AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 10));
        } else {
            AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodePrefix((byte) 10, new byte[]{}, new byte[]{}));
        }
    }
}
