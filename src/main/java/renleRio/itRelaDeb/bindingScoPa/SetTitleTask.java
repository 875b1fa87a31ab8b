/*
 * Sets the title on textImp's shared dialog builder, first creating a fresh builder if the
 * previous one has already been shown.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class SetTitleTask implements Runnable {
    final String title;

    SetTitleTask(String title) {
        this.title = title;
    }

    public void run() {
        textImp.ensureBuilder();
        AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -12) + title);
        textImp.dialogBuilder.setTitle(title);
    }
}
