/*
 * Posts a small file through FileUploader to a MockWebServer and checks both the request and the
 * progress callback. upload returns the queued response body "stored". The recorded request holds
 * a multipart body that carries the file's text and the player field. Progress values go into
 * fields because the anonymous callback cannot assign to locals. The last report must give the
 * full body size as both sent and total.
 */
package renleRio.itRelaDeb.bindingScoPa.client.transfer.upload;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renleRio.itRelaDeb.bindingScoPa.client.transfer.Request;
import renleRio.itRelaDeb.bindingScoPa.client.transfer.listeners.ByteProgressCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileUploaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The last currentBytes reported.
     */
    long sent;
    long total;

    @Test
    public void theFileIsPostedAsMultipartWithItsFieldsAndProgress() throws Exception {
        MockWebServer server = new MockWebServer();
        // Queued before start, so the first request gets this body.
        server.enqueue(new MockResponse().setBody("stored"));
        server.start();
        File file = folder.newFile("save.dat");
        Files.write(file.toPath(), "saved game".getBytes(StandardCharsets.UTF_8));

        String answer = new FileUploader().upload(
                new Request("saves", file.getPath(), Collections.singletonMap("player", "42"), "text/plain", server.url("/upload").toString()),
                new ByteProgressCallback() {
                    @Override
                    public void reportBytes(long currentBytes, long totalBytes) {
                        sent = currentBytes;
                        total = totalBytes;
                    }
                });

        // Blocks until the server has received the request.
        RecordedRequest request = server.takeRequest();
        server.shutdown();
        assertEquals("stored", answer);
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("saved game"));
        assertTrue(body.contains("42"));
        // The final report equals the whole multipart body size, headers and field included, not
        // just the file's 10 bytes.
        assertEquals(request.getBodySize(), sent);
        assertEquals(request.getBodySize(), total);
    }
}
