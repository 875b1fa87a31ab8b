package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

/** The ad start-up of the game activity: the modules load and attach, then the splash ad binds to it. */
public class AdViewBinder {
    public static void attachModuleViews(Activity activity) {
        AdModuleController.attachActivity(activity);
    }

    public static void bindActivity(Activity activity) {
        SplashAdManager.getInstance().attach(activity);
    }
}
