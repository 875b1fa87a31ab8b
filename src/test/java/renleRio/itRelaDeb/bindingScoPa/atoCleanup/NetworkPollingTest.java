/*
 * Checks that the app polls the network state on the main looper about once a second. After the
 * launcher starts, the connectivity shadow is given an active network with wifi transport.
 * manipulatorImage.inliHandOp reports wifi only after 1000 ms of looper time have passed. Removing
 * the transport turns the result back to false after another second. The decoded name the polling
 * code looks up is mapped to the connectivity service before the activity is built.
 */
package renleRio.itRelaDeb.bindingScoPa.atoCleanup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.HostServices;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Network state polling, from the started app. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPollingTest {
    @Test
    public void wifiStateIsPolledEverySecond() {
        HostServices.name(StringDecoder.decode((byte) 79, new byte[]{}, new byte[]{}), Context.CONNECTIVITY_SERVICE);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        ConnectivityManager connectivity = controller.get().getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Still false right after the change, since the value only updates on the next poll.
        assertFalse(manipulatorImage.inliHandOp());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(manipulatorImage.inliHandOp());

        // Capabilities with no transport type, so no longer wifi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(manipulatorImage.inliHandOp());
        controller.pause().stop().destroy();
    }
}
