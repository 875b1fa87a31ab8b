/*
 * Holds one target view and changes its layout width or height, then requests a new layout; both
 * setters do nothing until setView has supplied a view.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import android.view.View;

public class ViewSizer {

    private View view;

    public void setHeight(int height) {
        if (view != null) {
            view.getLayoutParams().height = height;
            view.requestLayout();
        }
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setWidth(int width) {
        if (view != null) {
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }
}
