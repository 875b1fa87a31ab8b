package zenvaTor.slGlobOnline.platformLockLo;

/** Hands a video view's event to the engine, on the GL thread. */
class VideoEventTask implements Runnable {

    final ViewHost owner;
    final int index;
    final int event;

    VideoEventTask(ViewHost owner, int index, int event) {
        this.owner = owner;
        this.index = index;
        this.event = event;
    }

    @Override
    public void run() {
        ViewHost.videoEvent(index, event);
    }
}
