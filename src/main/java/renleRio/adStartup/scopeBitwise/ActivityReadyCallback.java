package renleRio.adStartup.scopeBitwise;

/** Once the activity is attached and ready: the app-open ad start-up check. */
class ActivityReadyCallback implements Runnable {
    @Override
    public void run() {
        AdModuleController.handleStartup(magiPr.currentActivity);
    }
}
