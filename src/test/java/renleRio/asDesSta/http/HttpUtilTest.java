/*
 * Checks HttpUtil's blocking and callback calls against a MockWebServer. downloadFile adds a query
 * to the URL and writes the body to a local path, and postFormAsync form-encodes a map and reports
 * a 503 through onError. The charset variants of GET and POST decode the body in the charset they
 * are given.
 */
package renleRio.asDesSta.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void downloadWritesTheFile_formPostReachesServerAndErrorComesBack() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody("file body"));
        server.enqueue(new MockResponse().setResponseCode(503));
        server.start();
        try {
            File local = new File(tmp.getRoot(), "got.bin");
            // The query "id=7" ends up at the end of the request path, as the takeRequest check
            // below shows.
            assertTrue(HttpUtil.downloadFile(server.url("/files").toString(), "id=7", local.getPath()));
            assertEquals("file body", new String(Files.readAllBytes(local.toPath())));
            assertTrue(server.takeRequest().getPath().endsWith("id=7"));

            // A one-element array lets the anonymous listener write the code while the local stays
            // final.
            final int[] code = {0};
            final CountDownLatch answered = new CountDownLatch(1);
            HttpUtil.postFormAsync(server.url("/form").toString(), Collections.singletonMap("name", "player one"), new ResponseListener() {
                @Override
                public void onSuccess(String response) {
                    answered.countDown();
                }

                @Override
                public void onError(int httpCode, String errorMessage) {
                    code[0] = httpCode;
                    answered.countDown();
                }
            });
            // The download's request was taken already, so this is the form POST. The timeout
            // matters because the post runs asynchronously.
            RecordedRequest form = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("POST", form.getMethod());
            // The space is encoded as %20, not '+'.
            assertEquals("name=player%20one", form.getBody().readUtf8());
            assertTrue(answered.await(5, TimeUnit.SECONDS));
            // The 503 arrives through onError with its status code.
            assertEquals(503, code[0]);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void bodyInTheGivenCharsetIsReadAsSent() throws Exception {
        // In ISO-8859-1, é and è are single bytes that are not valid UTF-8 on their own, so only
        // decoding in the given charset returns the text.
        okio.Buffer latin1 = new okio.Buffer().write("caf\u00e9 cr\u00e8me".getBytes(StandardCharsets.ISO_8859_1));
        MockWebServer server = new MockWebServer();
        // Each response gets its own copy of the bytes.
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/plain").setBody(latin1.clone()));
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/plain").setBody(latin1));
        server.start();
        try {
            String got = HttpUtil.getStringWithCharset(server.url("/menu").toString(), "lang=fr", "ISO-8859-1");
            // The POST to the same path receives the second queued response.
            String posted = HttpUtil.postJsonWithCharset(server.url("/menu").toString(), "{}", "ISO-8859-1");
            assertEquals(Arrays.asList("caf\u00e9 cr\u00e8me", "caf\u00e9 cr\u00e8me"), Arrays.asList(got, posted));
        } finally {
            server.shutdown();
        }
    }
}
