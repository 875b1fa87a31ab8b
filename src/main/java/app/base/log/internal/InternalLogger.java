package app.base.log.internal;

import android.util.Log;

/** The logger's own warnings; they go to android.util.Log only, never back into the file logger. */
public final class InternalLogger {

    private static final InternalLogger INSTANCE = new InternalLogger();

    public static InternalLogger getInstance() {
        return INSTANCE;
    }

    public void warn(String msg) {
        Log.w("FileLogger", msg);
    }
}
