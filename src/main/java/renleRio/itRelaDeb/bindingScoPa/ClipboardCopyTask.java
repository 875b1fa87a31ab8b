/*
 * Runnable that, when run, puts its text on the system clipboard as a plain-text clip; the work
 * happens only in run, so the caller picks the thread.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * 把文本复制到剪贴板
 */
class ClipboardCopyTask implements Runnable {
    final Activity activity;
    final String text;

    ClipboardCopyTask(Activity activity,String text) {
        this.activity = activity;
        this.text=text;
    }

    @Override
    public void run() {
        // The service name comes from StringDecoder and the result is cast to ClipboardManager, so
        // the decoded name must select the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}));
        // The clip is given no label, only the text.
        ClipData clip = ClipData.newPlainText(null, text);
        // Replaces whatever clip was current.
        clipboard.setPrimaryClip(clip);
    }
}
