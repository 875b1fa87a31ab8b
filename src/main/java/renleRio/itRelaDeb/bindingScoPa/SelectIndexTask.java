/*
 * Runnable whose value becomes the index that the positive and neutral click listeners later
 * report.
 */
package renleRio.itRelaDeb.bindingScoPa;

/**
 * 用于设置 textImp.selectedIndex
 */
class SelectIndexTask implements Runnable {
    final int value;
    SelectIndexTask(int value) {
        this.value = value;
    }
    @Override
    public void run() {
        textImp.selectedIndex = value;
    }
}
