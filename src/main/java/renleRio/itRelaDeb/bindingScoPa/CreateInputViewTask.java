/*
 * Lazily creates the single-line EditText that textImp's dialog uses for input and attaches it to
 * the shared builder; textImp posts it to the UI thread.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.widget.EditText;

import renleRio.asDesSta.common.util.AppLogger;

class CreateInputViewTask implements Runnable {
    CreateInputViewTask() {
    }

    public void run() {
        // ensureBuilder runs first so dialogBuilder exists before setView; the view is built only
        // once until textImp clears inputView.
        textImp.ensureBuilder();
        if (textImp.inputView == null) {
            AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
            textImp.inputView = new EditText(hardSoCallback.getCurrentActivity());
            ((EditText) textImp.inputView).setSingleLine(true);
            textImp.dialogBuilder.setView(textImp.inputView);
        }
    }
}
