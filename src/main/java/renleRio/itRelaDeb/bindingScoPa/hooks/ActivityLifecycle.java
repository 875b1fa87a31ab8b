/*
 * Static entry points for activity creation, start and destruction. Each returns at once without
 * using its arguments.
 */
package renleRio.itRelaDeb.bindingScoPa.hooks;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycle {
    private static final String EMPTY = "";

    public static void onActivityCreated(final Activity activity, final Bundle bundle) {
    }

    public static void onActivityDestroyed(final Activity activity) {
    }

    public static void onActivityStarted(final Activity activity) {
    }
}
