/*
 * Runnable that, when run, puts the text captured at construction onto the system clipboard as
 * plain-text ClipData; the clip label and the service name are decoded strings.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import android.content.ClipData;
import android.content.ClipboardManager;

class ClipboardCopyTask implements Runnable {

    final String text;

    ClipboardCopyTask(String str) {
        text = str;
    }

    @Override
    public void run() {

        // getSystemService returns Object, so the cast to ClipboardManager is required.
        ClipboardManager clipboard = (ClipboardManager) bordDeCl.getActivity().getSystemService(StringDecoder.decode(new byte[]{}, (byte) -54, new byte[]{}));

        ClipData clip = ClipData.newPlainText(StringDecoder.decode((byte) -54, new byte[]{}, new byte[]{}), text);

        clipboard.setPrimaryClip(clip);

    }

}
