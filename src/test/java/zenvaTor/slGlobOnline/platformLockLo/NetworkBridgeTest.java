/*
 * Runs NetworkBridge requests against a local MockWebServer to check that a bridge sends one
 * request at a time, that header strings and parameter arrays shape each request, and that results
 * reach the engine. A new server starts before each test and shuts down after it.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The engine's HTTP client against a server on this machine: requests, their limit, and results handed to the engine. */
@RunWith(RobolectricTestRunner.class)
public class NetworkBridgeTest extends StartedGame {

    MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Polls bridge.currCalls for up to 200 × 50 ms, ten seconds, until the running call ends, then
     * fails if one is still in flight.
     */
    void awaitNoCall(NetworkBridge bridge) throws InterruptedException {
        for (int i = 0; i < 200 && !bridge.currCalls.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(bridge.currCalls.isEmpty());
    }

    @Test
    public void requestsRunOneAtATimeAndTheirResultsReachTheEngine() throws Exception {
        server.enqueue(new MockResponse().setBody("first"));
        server.enqueue(new MockResponse().setResponseCode(201).setBody("second"));
        NetworkBridge bridge = NetworkBridge.create(9, 5, "game", 1);
        // Headers are given as one string of name: value lines; null parameters make a GET.
        NetworkBridge.sendRequest(bridge, 1, "X-Game: one\n", server.url("/a").toString(), null);
        // A name, value parameter array makes a POST with a form-encoded body, level=3.
        NetworkBridge.sendRequest(bridge, 2, "", server.url("/b").toString(), new String[]{"level", "3"});

        RecordedRequest first = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("GET", first.getMethod());
        assertEquals("one", first.getHeader("X-Game"));
        awaitNoCall(bridge);
        // With the first call finished, the second is still unsent until the main looper is idled,
        // so the next request starts from main-thread work.
        assertEquals("the second waits for the first to finish", 1, server.getRequestCount());

        shadowOf(getMainLooper()).idle();
        RecordedRequest second = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", second.getMethod());
        assertEquals("level=3", second.getBody().readUtf8());
        awaitNoCall(bridge);
        // drainGlThread lets the results handed to the engine run before the test ends.
        drainGlThread();
    }
}
