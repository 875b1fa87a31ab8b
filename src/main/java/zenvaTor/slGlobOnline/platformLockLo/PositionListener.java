package zenvaTor.slGlobOnline.platformLockLo;

/** Told of a video view's events: the view's index and the event (see {@link VideoPlayer}). */
interface PositionListener {

    void onPositionChanged(int index, int event);
}
