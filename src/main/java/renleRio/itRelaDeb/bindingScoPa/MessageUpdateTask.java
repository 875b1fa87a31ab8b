/*
 * Runnable that sets the dialog message. textImp.ensureBuilder is called before
 * textImp.dialogBuilder is used for logging and for setMessage.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;
import renleRio.asDesSta.common.util.AppLogger;

/**
 * 用于设置对话框的消息
 */
class MessageUpdateTask implements Runnable {
    final String message;

    MessageUpdateTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        textImp.ensureBuilder();
        AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -13) + message);
        textImp.dialogBuilder.setMessage(message);
    }
}
