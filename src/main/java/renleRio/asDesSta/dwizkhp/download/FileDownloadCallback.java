/*
 * Streams an OkHttp response body into a file, named after the last url segment, inside the
 * requested directory. It reports percentage progress after each chunk, then success or error, to
 * the DownloadListener. An existing file whose length equals the response length counts as done
 * and is not rewritten. The url leaves the manager's activeCalls on every outcome, and both
 * streams are closed in the finally block.
 */
package renleRio.asDesSta.dwizkhp.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {

    final DownloadManager manager;

    final DownloadListener listener;

    final String directory;

    final String url;

    FileDownloadCallback(DownloadManager manager, DownloadListener listener, String directory, String url) {
        this.manager = manager;
        this.listener = listener;
        this.directory = directory;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        manager.activeCalls.remove(url);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        long contentLength = 0;
        long totalBytes = 0;
        byte[] buffer = new byte[2048];
        InputStream input = null;
        FileOutputStream output = null;
        try {
            input = response.body().byteStream();
            if (!response.isSuccessful()) {
                throw new IOException(response.toString());
            }
            String saveDirPath = manager.ensureDirectory(directory);

            // The length comes from the response headers; a size match against an existing file is
            // the only test for an earlier completed download.
            contentLength = response.body().contentLength();
            File file = new File(saveDirPath, manager.getFileName(url));
            if (file.exists() && file.length() == contentLength) {
                // Success for a file download carries an empty array, because the data lives in
                // the file.
                listener.onSuccess(new byte[0]);
                return;
            }
            output = new FileOutputStream(file);

            int hasReadLength;
            while ((hasReadLength = input.read(buffer)) != -1) {
                output.write(buffer, 0, hasReadLength);
                totalBytes += hasReadLength;
                //progress
                int progress = (int) (1.0f * totalBytes / contentLength * 100);
                listener.onProgress(progress);
            }
            // Flushes before signalling success, so the written bytes have left the stream's
            // buffer when the listener reacts.
            output.flush();
            listener.onSuccess(new byte[0]);
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            // Also runs after the early return for an already-present file, so that path frees the
            // url too.
            manager.activeCalls.remove(url);
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                }
            }
        }
    }

}
