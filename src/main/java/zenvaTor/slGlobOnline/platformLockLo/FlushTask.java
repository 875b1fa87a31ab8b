package zenvaTor.slGlobOnline.platformLockLo;

class FlushTask implements Runnable {
    final PlatformCompat helper;
    FlushTask(PlatformCompat helper) { this.helper = helper; }
    @Override public void run() {  helper.renderer.refresh(); }
}
