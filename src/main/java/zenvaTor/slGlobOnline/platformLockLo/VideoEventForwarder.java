/*
 * Passes each video event it receives on as a VideoEventTask, queued through the activity's
 * runOnMainThread.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class VideoEventForwarder implements VideoEventListener {
    final ViewHost owner;
    VideoEventForwarder(ViewHost owner) { this.owner = owner; }
    @Override
    public void onVideoEvent(int index, int event) {
        owner.activity.runOnMainThread(new VideoEventTask(owner, index, event));
    }
}
