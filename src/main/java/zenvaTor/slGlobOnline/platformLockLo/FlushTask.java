package zenvaTor.slGlobOnline.platformLockLo;

class FlushTask implements Runnable {
    final plOpCompatible helper;
    FlushTask(plOpCompatible helper) { this.helper = helper; }
    @Override public void run() {  helper.listener.refresh(); }
}
