package renleRio.itRelaDeb.bindingScoPa;

/**
 * 用于设置 textImp.selectedIndex
 */
class SetIntTask implements Runnable {
    final int value;
    SetIntTask(int value) {
        this.value = value;
    }
    @Override
    public void run() {
        textImp.selectedIndex = value;
    }
}
