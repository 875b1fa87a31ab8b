package zenvaTor.slGlobOnline.platformLockLo;

/** Lays the layout out again; while it is redrawing, each layout posts the next one. */
class RedrawTask implements Runnable {

    final RedrawLayout layout;

    RedrawTask(RedrawLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.requestLayout();
    }
}
