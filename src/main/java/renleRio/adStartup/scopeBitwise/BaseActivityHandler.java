/*
 * Abstract base for handlers driven by activity lifecycle callbacks. Subclasses implement the
 * close, create, handle and destroy steps. The base holds a public enabled flag, false by default,
 * and a WorkItem listener that is stored through plain accessors.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

public abstract class BaseActivityHandler {

    private static String className = "renleRio.asDesSta.scopeBitwise.ten1pmjfko";
    public boolean enabled = false;
    public WorkItem listener;

    public WorkItem getListener() {
        return listener;
    }

    public void setListener(WorkItem listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void onClose();

    public abstract void onActivityCreated(Activity activity);

    public abstract void handleActivity(Activity activity);

    public abstract void onActivityDestroyed(Activity activity);

}
