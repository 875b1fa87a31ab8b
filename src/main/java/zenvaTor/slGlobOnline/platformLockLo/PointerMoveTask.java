/*
 * Runnable for a move of several pointers, held as three parallel arrays in which each index pairs
 * an id with its x and y. When run, it passes all three to engineRenderer.deliver on the touch
 * view.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class PointerMoveTask implements Runnable {

    final plOpCompatible touchView;
    final int[] pointerIds;
    final float[] pointerXs;
    final float[] pointerYs;

    PointerMoveTask(plOpCompatible touchView, 
                              int[] pointerIds, float[] pointerXs, float[] pointerYs) {

        this.touchView = touchView;
        this.pointerIds = pointerIds;
        this.pointerXs = pointerXs;
        this.pointerYs = pointerYs;

    }

    @Override
    public void run() {

        touchView.engineRenderer.deliver(pointerIds, pointerXs, pointerYs);

    }

}
