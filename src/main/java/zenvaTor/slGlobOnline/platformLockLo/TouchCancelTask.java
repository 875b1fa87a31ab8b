/*
 * A runnable that, when run, calls refresh on the given touch view's engine renderer.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class TouchCancelTask implements Runnable {
    final plOpCompatible touchView;
    TouchCancelTask(plOpCompatible touchView) { this.touchView = touchView; }
    @Override public void run() {  touchView.engineRenderer.refresh(); }
}
