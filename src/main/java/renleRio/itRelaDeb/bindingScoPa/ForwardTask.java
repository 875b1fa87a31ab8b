package renleRio.itRelaDeb.bindingScoPa;

/**
 * 把按下的按钮交给 native 层
 */
class ForwardTask implements Runnable {
    final int clicked;
    final int which;

    ForwardTask(int clicked, int which) {
        this.clicked = clicked;
        this.which = which;
    }

    @Override
    public void run() {
        textImp.forwardAtoOpaque(clicked, which);
    }
}
