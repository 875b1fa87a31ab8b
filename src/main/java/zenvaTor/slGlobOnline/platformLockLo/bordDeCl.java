package zenvaTor.slGlobOnline.platformLockLo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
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
    static final BatteryReceiver battery = new BatteryReceiver();
    static geHookPixel sensors;

    static void init(conceptLiMemb host) {
        activity = host;
        poster = host;
        ((AudioManager) host.getSystemService(Context.AUDIO_SERVICE))
                .requestAudioFocus(new AudioFocusListener(), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        battery.updateFraction(host.getApplicationContext().registerReceiver(battery, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        ViewHost.instance = new ViewHost(host);
    }

    /** The battery's charge, 0..1, for the engine. */
    public static float getBatteryLevel() {
        return battery.fraction;
    }

    /** The engine turns the motion sensors on or off; the accelerometer's values go to the engine. */
    public static void enableAccelerometer(boolean enable) {
        if (sensors == null) {
            sensors = new geHookPixel(activity);
        }
        if (enable) {
            sensors.startListening();
        } else {
            sensors.stopListening();
        }
    }

    /** The engine copies the text to the clipboard. */
    public static void copyToClipboard(String text) {
        activity.runOnUiThread(new ClipboardCopyTask(text));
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
