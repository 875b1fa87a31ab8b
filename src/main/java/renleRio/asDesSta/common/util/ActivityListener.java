package renleRio.asDesSta.common.util;

import android.app.Activity;

/** Receives the lifecycle of the activity it is attached to. */
public interface ActivityListener {

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
