/*
 * Runnable that adds a view to a parent, but only when both are non-null and the view has no
 * parent yet.
 */
package renleRio.adStartup.scopeBitwise;

import android.view.View;
import android.view.ViewGroup;

class AttachViewTaskAlt implements Runnable {
    final ViewGroup parent;
    final View child;

    AttachViewTaskAlt(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        // ViewGroup.addView throws if the child already has a parent, so this check prevents that.
        if (parent != null && child != null && child.getParent() == null) {
            parent.addView(child);
        }
    }
}
