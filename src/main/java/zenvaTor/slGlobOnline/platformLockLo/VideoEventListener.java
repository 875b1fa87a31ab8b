package zenvaTor.slGlobOnline.platformLockLo;

/** Told of a video view's events: the view's index and the event (see {@link VideoPlayer}). */
interface VideoEventListener {

    void onVideoEvent(int index, int event);
}
