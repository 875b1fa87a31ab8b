/*
 * Starts the launcher activity and a mock server before each test. The report tests point a config
 * key at the server, queue canned statuses and take the requests in order to check bodies and
 * retries. Periodic reports are triggered by moving the main-looper clock forward by
 * REPORT_INTERVAL_MS after onComplete. The keyed requests are expected to retry once after a 503
 * and then stop on success. When every response fails, they are expected to stop after three
 * attempts.
 */
package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.resources.StringDecoder;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import renleRio.asDesSta.core.app.AppManager;
import renleRio.itRelaDeb.bindingScoPa.ConfigValues;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Activity-lifecycle stats, the periodic and session reports and the engine's keyed request, from the started app. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    final MockWebServer server = new MockWebServer();
    ActivityController<LauncherActivity> controller;
    LauncherActivity activity;

    @Before
    public void start() throws Exception {
        server.start();
        // setup runs create, start and resume, so the stats trackers have already seen the
        // activity before each test.
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        activity = controller.get();
    }

    @After
    public void finish() throws Exception {
        server.shutdown();
    }

    @Test
    public void lifecycleOfTheGameActivityIsTracked() {
        StatsReporter stats = StatsReporter.getInstance();
        // The current page is the activity's local class name, the same value later expected as
        // "subject=" in the report.
        assertEquals(activity.getLocalClassName(), stats.getCurrentPage());
        assertSame(activity, SdkApplication.currentActivity);
        assertSame(activity, AppManager.getInstance().getTopActivity());
        assertFalse(stats.isIdle());
        // After pause and stop the reporter counts as idle. After destroy the app manager has no
        // top activity.
        controller.pause().stop();
        assertTrue(stats.isIdle());
        controller.destroy();
        assertNull(AppManager.getInstance().getTopActivity());
    }

    @Test
    public void periodicReportIsSentAgainAfterAServerErrorAndTheSessionIsReported() throws Exception {
        ConfigValues.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), server.url("/stats").toString());
        // Three responses in order: 500 for the first report, 200 for its resend, and 200 for the
        // session report.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setResponseCode(200));
        StatsReporter stats = StatsReporter.getInstance();
        // The pair is expected in both the periodic report and the session report, as
        // channel=test.
        stats.trackPair("channel", "test");
        stats.onComplete();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(StatsReporter.REPORT_INTERVAL_MS));

        // takeRequest waits up to 5 s and returns null on timeout. A non-null second request
        // therefore shows the report was sent again after the 500.
        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        RecordedRequest again = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(again);
        String report = first.getBody().readUtf8();
        assertTrue(report, report.contains("subject=" + activity.getLocalClassName()) && report.contains("channel=test"));
        // The resend is expected to carry exactly the same body as the first attempt.
        assertEquals(report, again.getBody().readUtf8());

        // The session report runs on its own thread. takeRequest blocks until the request arrives
        // or 5 s pass.
        new SessionReportThread(new SessionData(), activity.getApplicationContext()).start();
        String session = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(session, session.contains("session=true"));
        assertTrue(session, session.contains("channel=test"));
        controller.pause().stop().destroy();
    }

    @Test
    public void keyedRequestReachesTheServerAndIsRetriedOnce() throws Exception {
        // Uses a different decoded config key from the periodic report, pointed at /key.
        ConfigValues.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}), server.url("/key").toString());
        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(new MockResponse().setResponseCode(200).setBody("{}"));
        // The body is expected to carry "level" as param, "path7" as from, "12" as id and
        // attempt=0. The "note" argument is not checked.
        assertTrue(pointerPr.launchWithFallbackKey("level", "path7", "note", "12"));
        String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(body, body.contains("param=level") && body.contains("from=path7") && body.contains("id=12") && body.contains("attempt=0"));
        String retry = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(retry, retry.contains("attempt=1"));
        // After the 200 no third request arrives within 1 s, so a success ends the retries.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        controller.pause().stop().destroy();
    }

    @Test
    public void keyedRequestGivesUpAfterItsRetryLimit() throws Exception {
        ConfigValues.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}), server.url("/key").toString());
        // Four failures are queued but only attempts 0, 1 and 2 are expected. The fourth response
        // is never requested, which the 1 s wait below checks.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        pointerPr.launchWithSerialKey("level", "note", "7");
        for (int attempt = 0; attempt < 3; attempt++) {
            String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
            // Each attempt's body carries the same notice and id, and the attempt number counts up
            // from 0.
            assertTrue(body, body.contains("notice=note") && body.contains("id=7") && body.contains("attempt=" + attempt));
        }
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        controller.pause().stop().destroy();
    }

    @Test
    public void periodicReportIsSkippedWhileTheAppIsInTheBackground() throws Exception {
        ConfigValues.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), server.url("/stats").toString());
        StatsReporter.getInstance().onComplete();
        // Moves the app to the background before the interval passes, so no report should go out.
        controller.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(StatsReporter.REPORT_INTERVAL_MS));
        // Nothing arrives within 1 s while the activity is stopped.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        controller.start().resume();
        // After the activity returns to the foreground, one more interval is expected to produce a
        // report.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(StatsReporter.REPORT_INTERVAL_MS));
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        controller.pause().stop().destroy();
    }
}
