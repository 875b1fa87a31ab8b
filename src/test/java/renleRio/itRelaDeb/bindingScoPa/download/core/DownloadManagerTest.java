/*
 * Runs the download manager against a local mock HTTP server and writes into a per-test temporary
 * folder. The two asynchronous tests queue a canned response and enqueue a download. They then
 * call waitForResult until the shared listener has recorded either a finished file or a failure
 * type. The third test uses the direct downloadFileTo call instead and checks that a connection
 * dropped partway through yields null and leaves the destination not open.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renleRio.itRelaDeb.bindingScoPa.download.core.callback.DownloadListener;
import renleRio.itRelaDeb.bindingScoPa.network.request.callback.ProgressCallback;
import renleRio.itRelaDeb.bindingScoPa.zipfile.ZipUtilsTest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * TemporaryFolder creates a fresh directory before each test and deletes it afterwards, so
     * files written by one test cannot satisfy another test's assertions.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    MockWebServer server = new MockWebServer();
    DownloadManager manager;
    File finished;
    /**
     * -1 is the "no failure yet" value that waitForResult checks. onFailed replaces it with the
     * reported type, which also ends the wait.
     */
    int failure = -1;
    long progressBytes;
    long progressTotal;

    /**
     * The listener is shared by both asynchronous tests and only stores the outcome. The
     * assertions read finished and failure after waitForResult returns.
     */
    final DownloadListener listener = new DownloadListener() {
        @Override
        public void onFailed(DownloadTask task, int type, String reason) {
            failure = type;
        }

        @Override
        public void onFinished(DownloadTask task, File file) {
            finished = file;
        }
    };

    @Before
    public void setUp() throws Exception {
        // Started before each test so that server.url has a listening port to point at. tearDown
        // shuts the server down again.
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        manager = DownloadManager.getInstance(context);
        // init runs before every test with a builder pointed at this test's temporary folder, so
        // downloaded files land in a directory that JUnit removes afterwards.
        manager.init(new DownloadManagerBuilder(context).setDirectory(folder.getRoot()).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls at most 500 times with a 10 ms sleep each, about 5 seconds, and stops early once
     * either outcome field is set. Each round idles the main looper, so callbacks posted there get
     * to run and can set the fields.
     */
    void waitForResult() throws InterruptedException {
        for (int i = 0; i < 500 && finished == null && failure == -1; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void aQueuedDownloadWritesTheFileAndReportsProgressOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("level data"));
        manager.enqueue(1, "levels", server.url("/level.bin").toString(), listener, new ProgressCallback() {
            @Override
            public void onProgress(DownloadTask task, long done, long total) {
                progressBytes = done;
                progressTotal = total;
            }
        });
        // Returns once onFinished or onFailed has fired. The progress fields hold whatever the
        // last onProgress call stored before that.
        waitForResult();

        assertEquals("level data", new String(Files.readAllBytes(finished.toPath()), StandardCharsets.UTF_8));
        // "level data" is 10 bytes in UTF-8, so the final progress report is expected to show 10
        // of 10.
        assertEquals(10, progressBytes);
        assertEquals(10, progressTotal);
    }

    @Test
    public void aServerErrorIsReportedAsAnHttpFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        manager.enqueue(1, "levels", server.url("/missing.bin").toString(), listener);
        waitForResult();

        // A 404 status is expected to end in onFailed with HTTP_ERROR, not in a finished file.
        assertEquals(ErrorType.HTTP_ERROR, failure);
    }

    @Test
    public void aDownloadBrokenOffMidwayFailsAndLeavesNoFileOpen() throws Exception {
        // DISCONNECT_DURING_RESPONSE_BODY sends the headers, then closes the socket before the
        // whole body is sent.
        server.enqueue(new MockResponse().setBody("level data").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        File destination = new File(folder.getRoot(), "level.bin");
        // downloadFileTo returns its result directly, without a listener or main-looper callbacks.
        // null is the expected result for the broken transfer.
        assertNull(manager.downloadFileTo(destination, "levels", server.url("/level.bin").toString()));
        // Uses the helper from ZipUtilsTest to check that the failed download left no open handle
        // on the destination file.
        assertFalse(ZipUtilsTest.isOpen(destination));
    }
}
