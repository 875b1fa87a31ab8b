package renleRio.adStartup.scopeBitwise;

import android.content.Context;

/** Once the start-up (and its consent step) is done, the services that depend on it start. */
public class ConsentPrompter {
    public static void finishStartup(Context context) {
        AdModuleController.initialize();
    }
}
