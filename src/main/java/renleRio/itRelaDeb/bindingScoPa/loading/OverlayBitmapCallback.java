/*
 * Bitmap callback for the SplashView overlay image. A loaded bitmap is logged and wrapped in a
 * BitmapDrawable built with the activity's resources. A null bitmap falls back to a drawable
 * resource that is looked up by name and type in the app's own package.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * 位图回调兜底：当加载到的位图为空时使用本地资源。
 */
class OverlayBitmapCallback implements BitmapCallback {

    final SplashView owner;

    OverlayBitmapCallback(SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            AppLogger.logInfo(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127));
            // getIdentifier returns 0 when no resource in the package matches the name and type,
            // and that id is passed straight to setImageResource.
            int resId = owner.activity.getResources().getIdentifier(
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127),
                    owner.activity.getPackageName());
            owner.overlayImage.setImageResource(resId);
            // The early return keeps the code below, which calls bitmap.toString(), from running
            // on a null bitmap.
            return;
        }
        AppLogger.logInfo(
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127)
                        + bitmap.toString()
        );
        owner.overlayImage.setImageDrawable(
                new BitmapDrawable(owner.activity.getResources(), bitmap));
    }
}
