package platform.runtime.session;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;

/** How long and how much the app has been used: the first launch time and the number of ads shown, both stored. */
public class UsageStats {
    static final String FIRST_LAUNCH_KEY = "usage_first_launch";
    static final String SHOW_COUNT_KEY = "usage_show_count";

    /** The time of the first launch, stored the first time it is asked for. */
    public static long getFirstLaunchTime() {
        long first = ConfigManager.getLong(FIRST_LAUNCH_KEY, 0L);
        if (first == 0L) {
            first = System.currentTimeMillis();
            ConfigManager.saveLong(FIRST_LAUNCH_KEY, first);
        }
        return first;
    }

    public static int getShowCount() {
        return ConfigManager.getInt(SHOW_COUNT_KEY, 0);
    }

    /** An ad was shown. */
    public static void recordShow() {
        ConfigManager.putInt(SHOW_COUNT_KEY, getShowCount() + 1);
    }
}
