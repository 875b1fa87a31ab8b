/*
 * Logs the given text and writes it into textImp's shared input view, on whatever thread runs the
 * task.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.widget.EditText;

import renleRio.asDesSta.common.util.AppLogger;

class SetInputTextTask implements Runnable {
    final String text;

    SetInputTextTask(String text) {
        this.text = text;
    }

    public void run() {
        // inputView must already be an EditText here, because a null view makes setText throw;
        // bracIterator queues CreateInputViewTask ahead of this task when inputView is null.
        AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedFirst((byte) -13, new byte[]{}, new byte[]{}) + text);
        ((EditText) textImp.inputView).setText(text);
    }
}
