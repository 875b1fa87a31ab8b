/*
 * Checks the analytics bridge through GameAnalytics.calls, which records one string per SDK call.
 * After AnalyticsStarter.start, events are dropped until AnalyticsBroadcaster.onActivityCreated
 * has configured and initialised the SDK from the three config values. Event names and details are
 * expected to be reduced to an allowed character set and cut to 32 characters. The second test
 * registers a listener and an activity, then expects levelScQua.stopTracking to deliver only a
 * stop event.
 */
package renleRio.itRelaDeb.bindingScoPa.pluginBridge;

import android.app.Activity;

import com.gameanalytics.sdk.GameAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resources.StringDecoder;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import renleRio.itRelaDeb.bindingScoPa.ConfigValues;
import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameAnalyticsBridgeTest {

    @Test
    public void startedBridgeInitialisesFromConfigAndSendsSanitisedDesignEvents() {
        // The three config values are read when the SDK is initialised. The game key and secret
        // appear in the initialize call, and "rc" at the end of configureBuild.
        ConfigValues.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -15), "game-key");
        ConfigValues.put(StringDecoder.decodeDataFirst(new byte[]{}, (byte) -15, new byte[]{}), "secret");
        ConfigValues.put(StringDecoder.decodeKeyFirst((byte) -15, new byte[]{}, new byte[]{}), "rc");
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Cleared after the activity is set up, so index 0 is the first call this test itself
        // causes.
        GameAnalytics.calls.clear();

        AnalyticsStarter.start();
        AnalyticsBroadcaster.broadcastDesignEventWithValue("lvl", 3);   // not initialised yet: dropped
        // Creating the activity is expected to produce configureBuild and then initialize, calls 0
        // and 1.
        AnalyticsBroadcaster.onActivityCreated(activity);
        AnalyticsBroadcaster.broadcastDesignEventWithValue("lvl", 3);
        char[] longDetail = new char[40];
        Arrays.fill(longDetail, 'Z');
        // A 40-character detail of 'Z', longer than the 32-character limit.
        AnalyticsBroadcaster.broadcastEventWithDetail("ab", new String(longDetail));

        assertTrue(GameAnalytics.calls.get(0).startsWith("configureBuild "));
        assertTrue(GameAnalytics.calls.get(0).endsWith("rc"));
        assertEquals("initialize game-key secret", GameAnalytics.calls.get(1));
        // The int value 3 reaches the SDK as the double 3.0.
        assertEquals("addDesignEvent lvl 3.0", GameAnalytics.calls.get(2));
        // characters outside the allowed set become '_', the detail is cut to 32
        char[] cut = new char[32];
        // Both "ab" and every 'Z' appear as underscores in the expected call. The separator is the
        // same decoded string as the third config key above.
        Arrays.fill(cut, '_');
        String separator = StringDecoder.decodeKeyFirst((byte) -15, new byte[]{}, new byte[]{});
        assertEquals("addDesignEvent __" + separator + new String(cut), GameAnalytics.calls.get(3));
        // Four calls in total show that the event sent before initialisation left no entry.
        assertEquals(4, GameAnalytics.calls.size());
    }

    @Test
    public void stopTrackingSendsTheListenersAStopEvent() {
        // Records which lifecycle callbacks reach the listener.
        final List<String> heard = new ArrayList<>();
        AnalyticsBroadcaster.addListener("stop-test", new AnalyticsCallback() {
            // Three overrides do nothing, so only the two lifecycle callbacks add to heard.
            @Override void initialize(Activity activity) { }
            @Override void trackDesignEventWithValue(String eventName, int value) { }
            @Override void trackEventWithDetail(String eventName, String detail) { }
            @Override void onActivityCreated(Activity activity) { heard.add("created"); }
            @Override void onActivityStopped(Activity activity) { heard.add("stopped"); }
        });
        // The expected list holds no "created", so registering an activity here does not trigger
        // onActivityCreated for listeners.
        bordDeCl.registerActivity(Robolectric.setupActivity(Activity.class));
        levelScQua.stopTracking();
        // The stop event reaches the listener only after the main looper is idled.
        shadowOf(getMainLooper()).idle();
        assertEquals("[stopped]", heard.toString());
    }
}
