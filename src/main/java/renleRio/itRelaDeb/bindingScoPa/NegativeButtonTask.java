/*
 * Runnable that calls ensureBuilder, then sets the negative button text on textImp.dialogBuilder
 * together with a NegativeClickListener. It also sets a NegativeCancelListener, so both the button
 * and a cancel are handled by listeners built from this task.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class NegativeButtonTask implements Runnable {
    final String text;

    NegativeButtonTask(String text) {
        this.text = text;
    }

    public void run() {
        textImp.ensureBuilder();
        AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedFirst((byte) -13, new byte[]{}, new byte[]{}) + text);
        textImp.dialogBuilder.setNegativeButton(text, new NegativeClickListener(this));
        textImp.dialogBuilder.setOnCancelListener(new NegativeCancelListener(this));
    }
}
