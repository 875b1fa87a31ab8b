package zenvaTor.slGlobOnline.platformLockLo;

/** First queued start-up task: loads the engine, takes its EGL config and creates the activity's helpers. */
class InitTask implements Runnable {

    final conceptLiMemb activity;

    InitTask(conceptLiMemb activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadNativeLibrary();
        activity.eglConfig = conceptLiMemb.biClEve();
        activity.handler = new DialogOwner(activity);
        activity.textFields = new nestedOverloadPlac(activity);
        bordDeCl.init(activity);
    }
}
