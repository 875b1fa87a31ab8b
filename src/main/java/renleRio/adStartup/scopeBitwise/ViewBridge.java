/*
 * Abstract contract for a view tied to an activity: attach it, report whether it is active, detach
 * it and set a timeout.
 */
package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

public abstract class ViewBridge {
    private static String TAG = "renleRio.asDesSta.scopeBitwise.p54liu7";

    public abstract void attach(Activity activity);

    public abstract boolean isActive();

    public abstract void detach();

    public abstract void setTimeout(long timeout);
}
