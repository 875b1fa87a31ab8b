/*
 * Runnable that clears the keep-screen-on flag on one activity's window. clearKeepScreenOnAll
 * posts one per tracked activity so the change runs on its UI thread.
 */
package renleRio.asDesSta.core.app;

import android.app.Activity;
import android.view.WindowManager;

class ClearKeepScreenOnTask implements Runnable
{
    final AppManager appManager;
    final Activity activity;

    ClearKeepScreenOnTask(AppManager appManager, Activity activity)
    {
        super();
        this.appManager = appManager;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
