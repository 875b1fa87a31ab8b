/*
 * Second half of a clipboard read: when run, hands its stored text, which ClipboardReadTask always
 * makes non-null, to hardSoCallback.ranPerformanceLoader.
 */
package renleRio.itRelaDeb.bindingScoPa;

/**
 * 把读取到的剪贴板文本交给 hardSoCallback
 */
class ClipboardTextTask implements Runnable {

    final ClipboardReadTask owner;
    final String text;

    ClipboardTextTask(ClipboardReadTask owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        hardSoCallback.ranPerformanceLoader(text);
    }
}
