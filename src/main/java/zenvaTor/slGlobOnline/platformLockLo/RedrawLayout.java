/*
 * FrameLayout that, while redrawing is switched on through setRedrawing, posts a RedrawTask
 * REDRAW_INTERVAL milliseconds after each layout pass.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RedrawLayout extends FrameLayout {

    public RedrawLayout(Context context) {
        super(context);
    }

    public RedrawLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 每次布局后，若处于重绘状态则延迟执行重绘任务
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (redrawing) {
            // new Handler() binds to the looper of the thread running onLayout.
            new Handler().postDelayed(new RedrawTask(this), REDRAW_INTERVAL);
        }
    }

    public void setRedrawing(boolean redrawing) {
        this.redrawing = redrawing;
    }

    private boolean redrawing = false;
    /**
     * Delay in milliseconds passed to postDelayed.
     */
    public static final int REDRAW_INTERVAL = 41;
}
