/*
 * Tracks the most recently created activity whose local class name is in the watched list, and
 * finishes it a short delay after a request, but only while the app is marked as in the
 * foreground. The constructor registers a StateCallback that sets the foreground flag from
 * dispatcher messages. A FinishTask does the delayed finish by reading this object's
 * package-private fields. One shared instance comes from InstanceHolder.
 */
package renleRio.asDesSta.scopeBitwise.lifecycle;

import app.resources.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import app.ads.loader.AdLoader;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.deContextCo.EventDispatcher;

/** 管理活动生命周期的类。 您可以使用它来管理广告关闭行为。 */
public class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

    private static final long FINISH_DELAY_MS = 100L;

    private static final String TAG = "renleRio.asDesSta.scopeBitwise.yluc5m.lwgzmsxp3c";

    /** 受监控的活动类名 */
    private String[] watchedActivities = new String[] {};

    /** 受监控的活动 */
    WeakReference<Activity> activityRef;

    /** 受监控的活动是否已销毁 */
    boolean activityDestroyed = false;

    /** 是否处于前台 */
    boolean inForeground = false;

    /**
     * 输出日志
     *
     * @param log log
     */
    private void log(String log) {
        AppLogger.logInfo(TAG, log);
    }

    /** 活动观察者的静态实例 */
    public static ActivityWatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 延迟结束活动
     *
     * @param adUnit 结束后回调的对象，可为 null
     * @param closeAfterClick 传给回调的标志
     */
    public void finishAfterDelay(AdLoader adUnit, boolean closeAfterClick) {
        AppLogger.logInfo(TAG,
                StringDecoder.decode(new byte[] {}, (byte) 53, new byte[] {}) + activityRef
                + StringDecoder.decode(new byte[] {}, (byte) 53, new byte[] {})
                + inForeground);
        // A request made in the background is dropped, not queued, so nothing is finished later
        // when the app returns.
        if (!inForeground) return;
        // A Handler built without a Looper binds to the calling thread's Looper, so this must be
        // called on a thread that has one, such as the main thread.
        new Handler()
                .postDelayed(
                        new FinishTask(this, adUnit, closeAfterClick), FINISH_DELAY_MS);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AppLogger.logInfo(TAG,
                StringDecoder.decodeKeyFirst((byte) 53, new byte[] {}, new byte[] {})
                + activity.getLocalClassName());
        // Every created activity clears the reference first, so a pending FinishTask does nothing
        // if any other activity is created before it runs.
        activityRef = null;
        if (Arrays.asList(watchedActivities).contains(activity.getLocalClassName())) {
            AppLogger.logInfo(TAG,
                    StringDecoder.decodeKeyFirst((byte) 53, new byte[] {}, new byte[] {})
                    + activity.getLocalClassName());
            activityRef = new WeakReference<>(activity);
            // The destroyed flag is shared, not per instance, so it is reset here for the newly
            // watched activity.
            activityDestroyed = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (Arrays.asList(watchedActivities).contains(activity.getLocalClassName())) {
            AppLogger.logInfo(TAG, activity.getLocalClassName()
                    + StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 53));
            // The weak reference is kept, so FinishTask depends on this flag to skip a destroyed
            // activity.
            activityDestroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.logInfo(TAG, activity.getLocalClassName()
                + StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 53));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    /**
     * Package-private, so InstanceHolder creates the shared instance and its listener is
     * registered once.
     */
    ActivityWatcher() {
        EventDispatcher.getInstance().addListener(new StateCallback(this));
    }
}
