/*
 * Runnable that shows the holder's popup window centred in the anchor view's window, but only if
 * the holder's shown flag is set when the task runs; it logs a warning in both branches.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.view.Gravity;
import android.view.View;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * 显示弹窗的任务。
 */
class PopupShowTask implements Runnable {

    final LoadingPopup popupHolder;
    final View anchorView;

    PopupShowTask(LoadingPopup popupHolder, View anchorView) {
        this.popupHolder = popupHolder;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        // The flag is read when run executes, not at construction, so changes made before the task
        // runs decide the branch.
        if (popupHolder.shown) {
            AppLogger.logWarning(
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 83, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) 83, new byte[]{}, new byte[]{})
            );
            // Gravity.CENTER with zero offsets places the popup at the centre of the window that
            // the anchor view belongs to.
            popupHolder.popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        } else {
            AppLogger.logWarning(
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 83, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) 83, new byte[]{}, new byte[]{})
            );
        }
    }
}
