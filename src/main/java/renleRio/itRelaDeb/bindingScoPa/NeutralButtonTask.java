/*
 * When run, attaches a neutral button with the given title to the shared textImp.dialogBuilder,
 * wired to a NeutralClickListener that holds this task.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * 用于设置对话框的中性按钮
 */
class NeutralButtonTask implements Runnable {

    final String title;

    NeutralButtonTask(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        // Must come before textImp.dialogBuilder is used below.
        textImp.ensureBuilder();
        // Logs the title under the textImp class name before the button is set.
        AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}) + title);
        textImp.dialogBuilder.setNeutralButton(title,
                new NeutralClickListener(this)
        );
    }
}
