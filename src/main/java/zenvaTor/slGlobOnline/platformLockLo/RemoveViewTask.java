package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class RemoveViewTask implements Runnable
{
    final int id;
    RemoveViewTask(int id) { this.id = id; }
    public void run() {
        RequestCallback editText = (RequestCallback) ViewRegistry.editors.get(id);
        if (editText != null) {
            ViewRegistry.editors.remove(id);
            ViewRegistry.overlayContainer.removeView(editText);
            AppLogger.logWarning(ViewRegistry.logTag,
                    StringDecoder.decodeKeyLast(new byte[]{},new byte[]{}, (byte) 0x055));
        }
    }
}
