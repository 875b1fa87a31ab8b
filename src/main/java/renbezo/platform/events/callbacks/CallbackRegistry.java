package renbezo.platform.events.callbacks;

import android.os.Handler;
import android.os.Looper;

/** Runs a callback once the main thread is free, that is after the activity's current step. */
public class CallbackRegistry {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void register(Runnable callback) {
        handler.post(callback);
    }
}
