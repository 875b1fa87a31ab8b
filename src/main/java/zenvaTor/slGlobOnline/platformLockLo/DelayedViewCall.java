package zenvaTor.slGlobOnline.platformLockLo;

class DelayedViewCall implements Runnable {
    final plOpCompatible helper;
    final int index;
    final float first;
    final float second;
    DelayedViewCall(plOpCompatible helper, int index, float first, float second) { this.helper = helper; this.index = index; this.first = first; this.second = second; }
    @Override public void run() {  helper.listener.updateViewport(index, first, second); }
}
