package zenvaTor.slGlobOnline.platformLockLo;

class ProgressListenerAdapter implements PositionListener {
    final ViewHost owner;
    ProgressListenerAdapter(ViewHost owner) { this.owner = owner; }
    @Override
    public void onPositionChanged(int delta, int total) {
        owner.activity.runOnMainThread(new PositionUpdateTask(owner, delta, total));
    }
}
