/*
 * Runnable that, when run, passes a lifted pointer's id to engineRenderer.cancel on the touch
 * view.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class PointerUpTask implements Runnable {

    final plOpCompatible touchView;
    final int upPointerId;

    PointerUpTask(plOpCompatible touchView, int upPointerId) {

        this.touchView = touchView;
        this.upPointerId = upPointerId;

    }

    @Override
    public void run() {

        touchView.engineRenderer.cancel(upPointerId);

    }

}
