/*
 * Checks how the tracker wires the Tenjin SDK into the app: the launch connects and stores
 * attribution, event hub channels and revenue reach the SDK through their gates, and first-launch
 * and day-three retention are handled. Each test starts from a real launcher activity built by
 * Robolectric, and that launch creates the SDK object the tracker hands out. Setup then seeds
 * config values and the enabled flag and initializes the tracker again. The SDK object records
 * each call it receives as a string in its calls list, and the assertions read that list. Teardown
 * resets the tracker's static SDK and attribution time so one test's state does not carry into the
 * next.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.tenjin.android.TenjinSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.ads.loader.AdLoader;
import app.resources.StringDecoder;
import renleRio.adStartup.scopeBitwise.magiPr;
import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.itRelaDeb.bindingScoPa.ConfigValues;
import renleRio.itRelaDeb.bindingScoPa.callbacks.ConfigStore;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TenjinTrackerTest {
    // The runtime keys and gate values are hidden strings; the same calls give the same tokens.
    static final String API_KEY_KEY = StringDecoder.decode((byte) 115, new byte[]{}, new byte[]{});
    static final String GATE_VALUE = StringDecoder.decode(new byte[]{}, (byte) 115, new byte[]{});
    static final String ALLOWED_EVENTS_KEY = StringDecoder.decodeKeyFirst((byte) 73, new byte[]{}, new byte[]{});

    ActivityController<LauncherActivity> controller;
    Activity activity;
    TenjinSDK sdk;
    /**
     * Copy of the calls made during the launch itself, taken before setup clears the live list for
     * the test body.
     */
    List<String> launchCalls;

    @Before
    public void startApp() throws Exception {
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Three seconds of simulated main-looper time let the launch's posted work, including the
        // connect and attribution request, run before the SDK is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity = controller.get();
        sdk = TenjinTracker.getSdk();   // the launch built it
        launchCalls = new ArrayList<>(sdk.calls);
        ConfigValues.put(API_KEY_KEY, GATE_VALUE);   // the SDK key, which is also the purchase gate's key
        ConfigValues.put(GATE_VALUE, GATE_VALUE);    // the day-3 campaign gate
        ConfigValues.put(ALLOWED_EVENTS_KEY, "level_up,tutorial_done");
        // The config values and the enabled flag must be in place before initialize runs, which is
        // why initialize comes after them.
        ConfigStore.setConfig(new JSONObject().put(TenjinTracker.ENABLED_FLAG, "true"));
        TenjinTracker.initialize(activity.getApplication(), true);
        // Clears the calls setup itself caused, so each test sees only the calls its own body
        // triggers.
        sdk.calls.clear();
    }

    @After
    public void finish() {
        ConfigStore.setConfig(null);
        controller.pause().stop().destroy();
        // the next test's launch builds its own SDK, and this test's attribution answer does not hold it back
        TenjinTracker.sdkInstance = null;
        ReflectionHelpers.setStaticField(TenjinTracker.class, "lastAttributionTime", 0L);
    }

    @Test
    public void launchConnectsAndStoresTheAttributionTheSdkAnswers() {
        assertTrue(launchCalls.indexOf("connect") >= 0);
        // connect must come before getAttributionInfo; indexOf gives -1 for a missing call, so the
        // first assertion catches a connect that never happened.
        assertTrue(launchCalls.indexOf("getAttributionInfo") > launchCalls.indexOf("connect"));
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 61);
        // The attribution answer is stored through ConfigManager under a common prefix, and the
        // stored values match what the SDK returned.
        assertEquals("googleplay", ConfigManager.getString(prefix + "app_store", ""));
        assertEquals(sdk.getAnalyticsInstallationId(), ConfigManager.getString(prefix + "analytics_installation_id", ""));
        // The event hub's current pair holds the same installation id as its second element.
        assertEquals(sdk.getAnalyticsInstallationId(), EventHub.getCurrent().second);
    }

    @Test
    public void theFirstLaunchRecordsItsDayAndTheNextDaysLaunchStopsAtTheCaughtKeyClash() {
        // under the stand-in decoder the first-seen day, the launch counter and the first-launch flag share one key
        long firstSeen = ConfigManager.getLong(TenjinTracker.FIRST_SEEN_KEY, 0L);
        // The launch stored the first-seen day as a positive time no later than now.
        assertTrue(firstSeen > 0 && firstSeen <= System.currentTimeMillis());

        // the next day's launch reads the stored day as the launch counter: the type clash is caught, nothing sent or stored
        long yesterday = firstSeen - TenjinTracker.DAY_MILLIS;
        ConfigManager.saveLong(TenjinTracker.FIRST_SEEN_KEY, yesterday);
        sdk.calls.clear();
        TenjinTracker.startTracking(activity);
        assertFalse(sdk.calls.contains("eventWithName " + TenjinTracker.FIRST_OPEN_EVENT));
        // The value written just before stays unchanged, so the launch did not overwrite the
        // stored day.
        assertEquals(yesterday, ConfigManager.getLong(TenjinTracker.FIRST_SEEN_KEY, 0L));
    }

    @Test
    public void eventHubChannelsReachTheSdkThroughTheirGates() {
        // Only level_up is in the allowed-events list set in setup, so not_allowed is dropped; the
        // notify and text channels do not check that list, and the recorded order follows the emit
        // order.
        EventHub.emitLink("level_up");
        EventHub.emitLink("not_allowed");
        EventHub.emitNotify("day_1");
        EventHub.emitText("opened");

        assertEquals("[eventWithName level_up, eventWithName day_1, eventWithName opened]", sdk.calls.toString());

        // An empty API key closes the gate, so the later notify event day_2 never reaches the SDK.
        TenjinTracker.apiKey = "";
        EventHub.emitNotify("day_2");
        assertFalse(sdk.calls.contains("eventWithName day_2"));
    }

    @Test
    public void purchasesAndAdImpressionsAreSentAsRevenue() {
        // The purchase becomes one transaction call: product id, currency, a quantity of 1, price,
        // receipt JSON and signature, in that order.
        EventHub.emitItem("gems_100", "{\"orderId\":\"GPA.1\"}", "sig", 1.99, "USD");
        // The first registered ad module is loaded and shown; the two-second idle lets its load
        // finish before present is called.
        AdLoader ads = magiPr.modules.values().iterator().next();
        AdLoader.setInterstitialContainer(new RelativeLayout(activity));
        ads.loadAd(activity, 1, 1, null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ads.present();
        shadowOf(getMainLooper()).idle();

        // The transaction is the first recorded call, so nothing reached the SDK before the
        // purchase did.
        assertEquals("transaction gems_100 USD 1 1.99 {\"orderId\":\"GPA.1\"} sig", sdk.calls.get(0));
        assertTrue(sdk.calls.toString(), sdk.calls.toString().contains("eventAdImpressionAppLovin "));
    }

    @Test
    public void theThirdDayOfUseSendsTheRetentionEventOnce() {
        // under the stand-in decoder the day counter's key is the same token the SDK setup stored a string under
        ConfigManager.putInt(TenjinTracker.RETENTION_KEY, 1);
        for (int day = 1; day <= 4; day++) {
            // Firing days 1 to 4 after seeding the counter at 1 gives exactly one session event,
            // so it is sent once and not again on later days.
            EventHub.fireCount(day);
        }
        assertEquals("[eventWithName " + TenjinTracker.SESSION_EVENT + "]", sdk.calls.toString());
    }
}
