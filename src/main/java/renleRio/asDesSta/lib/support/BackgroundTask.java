package renleRio.asDesSta.lib.support;

import android.os.AsyncTask;

/** A task that works off the main thread and then reports on it. */
public abstract class BackgroundTask<P, Pr, R> extends AsyncTask<P, Pr, R> {
}
