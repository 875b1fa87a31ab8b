/*
 * Shows the dialog built so far from textImp's shared builder, then flags that the next dialog
 * set-up must start a new builder.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class ShowDialogTask implements Runnable {
    ShowDialogTask() {
    }

    public void run() {
        textImp.ensureBuilder();
        if (textImp.dialogBuilder != null) {
            AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
            textImp.dialogBuilder.show();
            // With needsBuilder set, the next ensureBuilder replaces the builder, so later title
            // or button calls go to a new dialog and not to the one just shown.
            textImp.needsBuilder = true;
        }
    }
}
