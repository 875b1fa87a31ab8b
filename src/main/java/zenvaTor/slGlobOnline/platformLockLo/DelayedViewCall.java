package zenvaTor.slGlobOnline.platformLockLo;

class DelayedViewCall implements Runnable {
    final PlatformCompat helper;
    final int index;
    final float first;
    final float second;
    DelayedViewCall(PlatformCompat helper, int index, float first, float second) { this.helper = helper; this.index = index; this.first = first; this.second = second; }
    @Override public void run() {  helper.renderer.updateViewport(index, first, second); }
}
