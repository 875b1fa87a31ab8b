/*
 * Inserts the image file at path into the MediaStore image collection, titled with the app label.
 * On success it broadcasts an Intent whose URI is built from path and posts a message through
 * hardSoCallback.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import renleRio.asDesSta.common.util.AppLogger;

class SaveImageTask implements Runnable {
    final Activity activity;
    final String path;

    SaveImageTask(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public void run() {
        String title = null;
        // Any exception from the label lookup or the insert ends the task after a warning log and
        // a posted message, so the broadcast below is sent only after a successful insert.
        try {
            title = compileEvSubscript.appLabel();
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), path, title, (String) null);
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decodeSeedFirst((byte) 30, new byte[]{}, new byte[]{}), e.getMessage());
            hardSoCallback.postMessage(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 30));
            return;
        }
        // The data URI is a StringDecoder prefix followed directly by path, with no escaping, so
        // characters in path reach Uri.parse unchanged.
        activity.sendBroadcast(new Intent(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 30, new byte[]{}), Uri.parse(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 30, new byte[]{}) + path)));
        hardSoCallback.postMessage(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 30));
    }
}
