package renleRio.asDesSta.common.util;

import android.app.Activity;

/** Receives the lifecycle of the activity it is attached to. */
public interface ActivityListener {

    void onCreate(Activity activity);
}
