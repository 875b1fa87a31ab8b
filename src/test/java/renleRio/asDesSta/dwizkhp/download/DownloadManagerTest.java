/*
 * Runs DownloadManager against a local MockWebServer. downloadFile writes the body under a name
 * taken from the URL and reports progress, and downloadBytes hands the body to the listener. A 404
 * reaches onError, with no file written and no bytes delivered. Each call gets a Result whose
 * latch drops on success or error, so the test waits at most five seconds for the background work.
 */
package renleRio.asDesSta.dwizkhp.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.resources.StringDecoder;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Written from the download's thread. countDown happens-before a successful await, so values
     * set before onSuccess or onError are visible to the test after await.
     */
    static class Result implements DownloadListener {
        final CountDownLatch done = new CountDownLatch(1);
        int progress;
        byte[] bytes;
        Throwable error;

        @Override
        public void onProgress(int progress) {
            this.progress = progress;
        }

        @Override
        public void onSuccess(byte[] bytes) {
            this.bytes = bytes;
            done.countDown();
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            done.countDown();
        }
    }

    @Test
    public void fileIsWrittenUnderItsNameAndBytesAreDelivered() throws Exception {
        // Byte values cycle through all 256 patterns, so a lost, repeated or reordered chunk
        // changes the comparison.
        byte[] body = new byte[5000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        MockWebServer server = new MockWebServer();
        // Responses are served in order: the file request gets the 5000 bytes, the bytes request
        // gets "small".
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(body)));
        server.enqueue(new MockResponse().setBody("small"));
        server.start();
        try {
            // the file name is what follows the last separator, which the code names by a hidden string
            String separator = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 52, new byte[]{});
            File dir = new File(tmp.getRoot(), "downloads");
            Result file = new Result();
            // The downloads folder is never created here, so writing into it relies on
            // downloadFile.
            DownloadManager.getInstance().downloadFile(server.url("/pack" + separator + "level1.dat").toString(), dir.getPath(), file);
            assertTrue(file.done.await(5, TimeUnit.SECONDS));
            // A complete body ends with progress at 100.
            assertEquals(100, file.progress);
            // The written name is the separator without its first character, followed by
            // level1.dat.
            File written = new File(dir, separator.substring(1) + "level1.dat");
            assertArrayEquals(body, Files.readAllBytes(written.toPath()));

            Result bytes = new Result();
            DownloadManager.getInstance().downloadBytes(server.url("/small").toString(), null, bytes);
            assertTrue(bytes.done.await(5, TimeUnit.SECONDS));
            assertEquals("small", new String(bytes.bytes));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void errorStatusReachesTheListenerAsAnError_noFileIsWritten() throws Exception {
        MockWebServer server = new MockWebServer();
        // One 404 for each of the two calls.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        server.start();
        try {
            String separator = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 52, new byte[]{});
            File dir = new File(tmp.getRoot(), "downloads");
            Result file = new Result();
            DownloadManager.getInstance().downloadFile(server.url("/pack" + separator + "level2.dat").toString(), dir.getPath(), file);
            assertTrue(file.done.await(5, TimeUnit.SECONDS));
            assertNotNull(file.error);
            // A failed status leaves no file behind.
            assertFalse(new File(dir, separator.substring(1) + "level2.dat").exists());

            Result bytes = new Result();
            DownloadManager.getInstance().downloadBytes(server.url("/gone").toString(), null, bytes);
            assertTrue(bytes.done.await(5, TimeUnit.SECONDS));
            assertNotNull(bytes.error);
            // onSuccess was never called, so bytes keeps its null.
            assertNull(bytes.bytes);
        } finally {
            server.shutdown();
        }
    }
}
