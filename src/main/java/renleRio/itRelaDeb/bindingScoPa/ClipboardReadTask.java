/*
 * When run, reads the text of the first item of the primary clip, turns it into a non-null string
 * and posts a ClipboardTextTask through hardSoCallback.postToUi; the text is handed on only when
 * that posted task runs.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.ClipboardManager;

/**
 * 读取剪贴板文本并交给 hardSoCallback 处理
 */
class ClipboardReadTask implements Runnable {

    final Activity activity;

    ClipboardReadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 从系统剪贴板读出文字
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}));
        // Starts empty so that having no clip at all yields an empty string.
        String clipText = "";
        if (cm.hasPrimaryClip()) {
            CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
            // An item without text gives null here, and the next check turns that back into an
            // empty string.
            clipText = text != null ? text.toString() : null;
        }
        if (null == clipText) {
            clipText = "";
        }

        // Passes this task as owner of the posted task.
        hardSoCallback.postToUi(new ClipboardTextTask(this, clipText));
    }
}
