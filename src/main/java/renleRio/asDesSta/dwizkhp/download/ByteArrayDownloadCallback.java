/*
 * Reads a completed OkHttp response fully into memory and passes the bytes to a DownloadListener.
 * Any transport failure, HTTP error or read error goes to onError instead.
 * DownloadManager.downloadBytes enqueues it. Every completion path removes the url from the
 * manager's activeCalls map, so the same url can be requested again.
 */
package renleRio.asDesSta.dwizkhp.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ByteArrayDownloadCallback implements Callback {

    final DownloadManager manager;

    final DownloadListener listener;

    final String url;

    ByteArrayDownloadCallback(DownloadManager manager, DownloadListener listener, String url) {
        this.manager = manager;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        manager.activeCalls.remove(url);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A 5000-byte body is copied in chunks through the 2048-byte buffer: reads of 2048, 2048
        // and 904 bytes, then -1 ends the loop.
        int hasReadLength = 0;
        byte[] buffer = new byte[2048];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        InputStream input = null;
        try {

            // The stream is obtained before the status check so the finally block can close it
            // even for a non-successful reply, whose description becomes the error message.
            input = response.body().byteStream();
            if (!response.isSuccessful()) {
                throw new IOException(response.toString());
            }
            while ((hasReadLength = input.read(buffer)) != -1) {
                output.write(buffer, 0, hasReadLength);
            }
            listener.onSuccess(output.toByteArray());
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            // Runs on success and on error alike, so no outcome leaves the url registered as in
            // flight.
            manager.activeCalls.remove(url);
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex) {
                }
            }
        }
    }

}
