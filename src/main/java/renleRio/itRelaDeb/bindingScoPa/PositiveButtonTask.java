/*
 * When run, adds a positive button with the stored text to textImp.dialogBuilder, handled by a
 * PositiveClickListener that receives this task.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * 用于设置对话框的确认按钮
 */
class PositiveButtonTask implements Runnable {

    final String text;

    PositiveButtonTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        // Must come before textImp.dialogBuilder is used below.
        textImp.ensureBuilder();
        AppLogger.logDebug(textImp.class.getName(), StringDecoder.decode(new byte[]{}, (byte) -13, new byte[]{}) + text);
        textImp.dialogBuilder.setPositiveButton(this.text, new PositiveClickListener(this));
    }
}
