/*
 * Holds a view weakly and forwards progress to the subclass's updateView only while the view is
 * alive and the call is on the main thread.
 */
package renleRio.itRelaDeb.bindingScoPa.client.transfer.progress;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class WeakViewTarget implements ViewTarget {
    /**
     * Weak so that holding this target does not keep the view alive; every method checks for null.
     */
    protected Reference<View> viewRef;

    public WeakViewTarget(View view) {
        this.viewRef = new WeakReference<View>(view);
    }

    @Override
    public boolean postProgress(final int progress) {
        //ensure to call from ui thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewRef.get();
            if (view != null) {
                updateView(progress, view);
                return true;
            }
        }
        return false;
    }

    abstract public void updateView(int progress, View view);

    public View getView()
    {
        return viewRef.get();
    }

    @Override
    public boolean isReleased() {
        return viewRef.get() == null;
    }

    @Override
    public void setVisibility(int visibility) {
        View view = viewRef.get();
        if (view != null)
            view.setVisibility(visibility);
    }

    @Override
    public int getViewHash() {
        View view = viewRef.get();
        // Once the view is collected, this falls back to the target's own identity hash, so the
        // value can change after release.
        if (view == null)
            return super.hashCode();
        else
            return view.hashCode();
    }
}
