package zenvaTor.slGlobOnline.platformLockLo;

import android.app.Activity;
import android.preference.PreferenceManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The engine's hold on the host: the game activity, the activity in front, the engine-thread poster and the activity-result listeners. */
public class bordDeCl {
    static Activity activity;
    static Activity currentActivity;
    static PlatformCallback poster;
    static boolean nativeLoaded;
    static boolean paused = true;
    static final Set<PreferenceManager.OnActivityResultListener> activityResultListeners = new CopyOnWriteArraySet<>();

    static void init(conceptLiMemb host) {
        activity = host;
        poster = host;
    }

    public static Activity getActivity() {
        return activity;
    }

    /** The registered (resumed) activity, or null while none is in front. */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void registerActivity(Activity a) {
        currentActivity = a;
    }

    public static void unregisterActivity(Activity a) {
        if (currentActivity == a) {
            currentActivity = null;
        }
    }

    public static void resumeAll() {
        paused = false;
    }

    public static void pauseAll() {
        paused = true;
    }

    public static void setNativeLoaded(boolean loaded) {
        nativeLoaded = loaded;
    }

    public static Iterable<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        return activityResultListeners;
    }

    public static void runOnCurrentActivity(Runnable runnable) {
        Activity a = currentActivity;
        if (a != null) {
            a.runOnUiThread(runnable);
        }
    }

    /** Runs the runnable on the engine (GL) thread. */
    public static void postToMainThread(Runnable runnable) {
        if (poster != null) {
            poster.runOnMainThread(runnable);
        }
    }
}
