/*
 * Runnable that sets the keep-screen-on flag on one activity's window. keepScreenOnAll posts one
 * per tracked activity so the change runs on its UI thread.
 */
package renleRio.asDesSta.core.app;

import android.app.Activity;
import android.view.WindowManager;

class KeepScreenOnTask implements Runnable
{
    final AppManager appManager;
    final Activity activity;

    KeepScreenOnTask(AppManager appManager, Activity activity)
    {
        super();
        this.appManager = appManager;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
