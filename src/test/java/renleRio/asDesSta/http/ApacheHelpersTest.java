/*
 * Tests the HTTP helpers against Apache HttpClient. A MultipartEntity with a form field and a file
 * part is posted to a MockWebServer, and HttpRetryHandler decides whether a failed request is sent
 * again. The handler reads the request and a sent flag from the HttpContext, which context() fills
 * under the two names it asks for. The live test lets the server drop one connection and expects
 * the GET to be resent, while the second test checks the handler's decisions directly.
 */
package renleRio.asDesSta.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApacheHelpersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The context attributes the handler reads, under the names it asks for (hidden-string tokens). */
    private static HttpContext context(HttpGet request, boolean sent) {
        HttpContext context = new BasicHttpContext();
        context.setAttribute(StringDecoder.decodeKeyFirst((byte) 0x56, new byte[]{}, new byte[]{}), request);
        context.setAttribute(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x56), sent);
        return context;
    }

    @Test
    public void multipartBodyAndRetriedRequestReachTheServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("stored"));
        // Served in order: the POST gets "stored", the first GET attempt is cut off after the
        // server reads it, and the resent GET gets "second try".
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        server.enqueue(new MockResponse().setBody("second try"));
        server.start();
        // plain http only: android-all's own org.apache.http.conn.ssl classes would clash with the client's SSL factory
        Registry<ConnectionSocketFactory> http = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory()).build();
        try (CloseableHttpClient client = HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(http))
                .setRetryHandler(new HttpRetryHandler(2)).build()) {
            File part = tmp.newFile("save.dat");
            Files.write(part.toPath(), "level=3".getBytes());
            MultipartEntity entity = new MultipartEntity();
            entity.addFormField("user", "p1");
            entity.addFilePart("save", part, false);
            HttpPost post = new HttpPost(server.url("/upload").toString());
            post.setEntity(entity);
            try (CloseableHttpResponse response = client.execute(post)) {
                assertEquals("stored", EntityUtils.toString(response.getEntity()));
            }
            // takeRequest returns the earliest recorded request, the multipart POST, whose body
            // must carry the field value, the file name and the file's text.
            String body = server.takeRequest().getBody().readUtf8();
            assertTrue(body.contains("p1") && body.contains("save.dat") && body.contains("level=3"));

            HttpGet get = new HttpGet(server.url("/state").toString());
            try (CloseableHttpResponse response = client.execute(get, context(get, true))) {
                // Getting the third response proves the request went out a second time after the
                // disconnect.
                assertEquals("second try", EntityUtils.toString(response.getEntity()));
            }
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void sentRequestIsRetriedOnlyForRetriableErrors() {
        HttpRetryHandler handler = new HttpRetryHandler(2);
        HttpGet get = new HttpGet("http://localhost/");
        // An IOException on a request not yet sent is retried.
        assertTrue(handler.retryRequest(new IOException("reset"), 1, context(get, false)));
        // The same error once the request was sent is refused.
        assertFalse(handler.retryRequest(new IOException("reset"), 1, context(get, true)));
        // A timeout is refused even though the request was not sent.
        assertFalse(handler.retryRequest(new InterruptedIOException("timeout"), 1, context(get, false)));
        // A socket error on a sent request at execution count 3 is refused.
        assertFalse(handler.retryRequest(new java.net.SocketException("reset"), 3, context(get, true)));
    }
}
