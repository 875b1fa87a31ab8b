package renleRio.itRelaDeb.bindingScoPa.tenjin;

/** Run once the attribution SDK has connected: counts the day's use toward the retention events. */
class PostConnectTask implements Runnable {
    @Override
    public void run() {
        TenjinTracker.trackDailyUsage();
    }
}
