/*
 * Every process registers lifecycle logging and the activity watcher and starts the attribution
 * tracker. Only the main process starts the session report thread and the first periodic stats
 * tick. The tracker gets true when the build is not debuggable.
 */
package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import renleRio.asDesSta.scopeBitwise.lifecycle.ActivityWatcher;
import renleRio.itRelaDeb.bindingScoPa.tenjin.TenjinTracker;

/** The application: logs every activity's lifecycle and keeps the current activity. */
public class SdkApplication extends Application {
    static Activity currentActivity;
    String className = getClass().getSimpleName();
    boolean isMainProcess;

    @Override
    public void onCreate() {
        super.onCreate();
        // The main process's name equals the package name; Application.getProcessName needs API
        // 28.
        isMainProcess = getPackageName().equals(getProcessName());
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger(this));
        registerActivityLifecycleCallbacks(ActivityWatcher.getInstance());
        // FLAG_DEBUGGABLE clear means a release build, so true is passed there.
        TenjinTracker.initialize(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0);
        if (isMainProcess) {
            new SessionReportThread(new SessionData(), this).start();
            StatsReporter.getInstance().scheduleNext(this);
        }
    }
}
