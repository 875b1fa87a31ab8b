/*
 * Runnable that unregisters the text field stored under an id and detaches it from the shared
 * layout, logging a warning; unknown ids are ignored.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class RemoveViewTask implements Runnable
{
    final int id;
    RemoveViewTask(int id) { this.id = id; }
    public void run() {
        GameEditText editText = (GameEditText) nestedOverloadPlac.fields.get(id);
        if (editText != null) {
            // The field leaves the map before the layout, so later lookups by this id find
            // nothing.
            nestedOverloadPlac.fields.remove(id);
            nestedOverloadPlac.layout.removeView(editText);
            AppLogger.logWarning(nestedOverloadPlac.tag,
                    StringDecoder.decodeKeyLast(new byte[]{},new byte[]{}, (byte) 0x055));
        }
    }
}
