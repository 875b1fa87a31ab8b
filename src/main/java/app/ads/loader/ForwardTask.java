package app.ads.loader;

/**
 * Calls AdLoader.postLoad with the type and unit of the start task.
 */
class ForwardTask implements Runnable {

    final StartLoadTask startLoad;

    ForwardTask(StartLoadTask startLoadTask) {
        this.startLoad = startLoadTask;
    }

    @Override
    public void run() {
        startLoad.loader.postLoad(startLoad.adType, startLoad.adUnit);
    }
}
