/*
 * Asks the platform media scanner to index one file. The constructor opens a connection, the
 * connected callback submits the file's absolute path, and the completion callback closes the
 * connection, so each instance serves a single scan.
 */
package renleRio.itRelaDeb.bindingScoPa.sequentialRefGeneric;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanNotifier implements
        MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scan;
    private File file;

    public MediaScanNotifier(Context context, File f) {
        file = f;
        scan = new MediaScannerConnection(context, this);
        scan.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scan.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scan.disconnect();
    }
}
