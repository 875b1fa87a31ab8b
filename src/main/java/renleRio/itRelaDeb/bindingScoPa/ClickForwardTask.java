/*
 * Runnable that passes its stored clicked and which values to textImp.forwardAtoOpaque when it
 * runs.
 */
package renleRio.itRelaDeb.bindingScoPa;

/**
 * 把按下的按钮交给 native 层
 */
class ClickForwardTask implements Runnable {
    final int clicked;
    final int which;

    ClickForwardTask(int clicked, int which) {
        this.clicked = clicked;
        this.which = which;
    }

    @Override
    public void run() {
        textImp.forwardAtoOpaque(clicked, which);
    }
}
