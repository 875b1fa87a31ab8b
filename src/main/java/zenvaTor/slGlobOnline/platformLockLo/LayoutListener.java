package zenvaTor.slGlobOnline.platformLockLo;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Keeps the shown inline input just above the keyboard: its top follows the bottom of the window's visible frame. */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final InlineEditText editText;

    LayoutListener(InlineEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onGlobalLayout() {
        if (editText.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect visible = new Rect();
        editText.getWindowVisibleDisplayFrame(visible);
        if (visible.bottom - editText.getHeight() != editText.getTop()) {
            editText.setTopPosition(visible.bottom);
        }
    }
}
