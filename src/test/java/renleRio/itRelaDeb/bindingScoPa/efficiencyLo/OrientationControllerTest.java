/*
 * Starts the launcher activity with a fake accelerometer and checks the static state of
 * OrientationController: the display width, the landscape lock and the sensor listener the lock
 * registers. The sensor is added to the shadow sensor manager before setup, so it already exists
 * when the started app asks for an accelerometer. The same tilted reading is sent twice, 600 ms
 * apart. The first is expected to leave plain landscape in place, and the second to switch to
 * reverse landscape.
 */
package renleRio.itRelaDeb.bindingScoPa.efficiencyLo;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.HostServices;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orientation lock and the accelerometer that turns the locked screen over, from the started app. */
@RunWith(RobolectricTestRunner.class)
public class OrientationControllerTest {
    ActivityController<LauncherActivity> controller;
    LauncherActivity activity;
    Sensor accelerometer;

    @Before
    public void start() {
        // Binds Context.SENSOR_SERVICE in HostServices under a decoded name. This happens before
        // the activity is built because setup runs the app's start-up code.
        HostServices.name(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}), Context.SENSOR_SERVICE);
        controller = Robolectric.buildActivity(LauncherActivity.class);
        // ShadowSensor.newInstance creates a sensor object that Robolectric's sensor manager does
        // not offer by default.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(controller.get().getSystemService(SensorManager.class)).addSensor(accelerometer);
        controller.setup();
        // Runs the work that start-up posted to the main looper, so the app is fully started
        // before activity is read.
        shadowOf(getMainLooper()).idle();
        activity = controller.get();
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void lockTurnsLandscapeAndTheAccelerometerFlipsIt() throws Exception {
        // The controller's width is expected to match the width the activity's own resources
        // report.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, OrientationController.getDisplayWidth());
        OrientationController.requestLock(true);
        // The lock request is applied through the main looper, so the requested orientation only
        // changes after this idle.
        shadowOf(getMainLooper()).idle();
        assertTrue(OrientationController.isOrientationLocked());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));
        // Once locked, the controller's listener is expected to be registered with the activity's
        // sensor manager.
        assertTrue(sensors.hasListener(OrientationController.orientationListener));
        // An x value of -9.8 m/s² means gravity points along negative x, with no pull on y or z.
        SensorEvent tilted = SensorEventBuilder.newBuilder(accelerometer, new float[]{-9.8f, 0, 0}).build();
        sensors.sendSensorEventToListeners(tilted);
        shadowOf(getMainLooper()).idle();
        // A single reading does not yet turn the screen over.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Waits 600 ms. The test expects the same reading, sent again after this gap, to switch
        // the orientation.
        Thread.sleep(600);
        sensors.sendSensorEventToListeners(tilted);
        shadowOf(getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
    }
}
