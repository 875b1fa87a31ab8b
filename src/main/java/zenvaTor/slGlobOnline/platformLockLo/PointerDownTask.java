/*
 * Runnable for a pointer going down: when run, it passes the pointer id and its x and y to
 * updateViewport on the touch view's engineRenderer.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class PointerDownTask implements Runnable {
    final plOpCompatible touchView;
    final int downPointerId;
    final float downX;
    final float downY;
    PointerDownTask(plOpCompatible touchView, int downPointerId, float downX, float downY) { this.touchView = touchView; this.downPointerId = downPointerId; this.downX = downX; this.downY = downY; }
    @Override public void run() {  touchView.engineRenderer.updateViewport(downPointerId, downX, downY); }
}
