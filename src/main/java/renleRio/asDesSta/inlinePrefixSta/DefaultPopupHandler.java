/*
 * Gives the popup base class an implementation that displays nothing of its own. Its result method
 * answers the listener with false, and most lifecycle callbacks are empty. Callers share one
 * instance through getInstance, which the holder class creates.
 */
package renleRio.asDesSta.inlinePrefixSta;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import renleRio.asDesSta.common.util.AppLogger;

public class DefaultPopupHandler extends businessCh {

    private static final String LOG_TAG = "renleRio.asDesSta.inlinePrefixSta.jo2dflrh";

    public static DefaultPopupHandler getInstance() {
        return DefaultPopupHolder.INSTANCE;
    }

    @Override
    public void intDriverRe(Activity ctx,PopupResultListener listener) {
        // Logs, then reports a negative result so a caller waiting on the listener can continue; a
        // null listener is skipped.
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte)57));

        if (listener != null) {
            listener.onPopupResult(false);
        }
    }

    /**
     * Empty, so the base class's init does nothing for this handler.
     */
    @Override
    public void refaEscapeMod(Context context) {

    }

    @Override
    public void onLaunch(Activity activity) {

    }

    /**
     * Replaces the base class logging with this class's tag and message.
     */
    @Override
    public void onDismissed() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte)57));
    }

    /**
     * Layout ids are ignored here.
     */
    @Override
    public void setLayout(int layoutResourceId) {

    }

    public void onPopupShown() {

    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onAttach(Activity activity) {

    }

    @Override
    public void onNetworkChanged(Context context, boolean networkStatus) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }
}
