/*
 * Calls each platform job of the started game activity as the engine would, and checks the Android
 * side through Robolectric shadows: thread hand-off, sensors, touch input, dialogs, window flags,
 * activity results and text input. Jobs that post to the UI are followed by idling the main
 * looper, and jobs that hand work to the engine are followed by drainGlThread. The sensor tests
 * map service names with HostServices.name before using the sensor manager. The touch test swaps
 * in EngineQueue as a shadow through @Config, so the engine tasks it posts can be read back.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.core.purchases.EngineQueue;
import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.HostServices;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The platform jobs of the started game activity, each driven as the engine would call it. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest extends StartedGame {

    @Test
    public void runOnMainThreadRunsOnTheGlThread() throws InterruptedException {
        final Thread[] ranOn = new Thread[1];
        final CountDownLatch done = new CountDownLatch(1);
        activity.runOnMainThread(() -> {
            ranOn[0] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // runOnMainThread runs the task on the GL thread, so the recorded thread must not be the
        // Android main thread; the latch waits up to ten seconds for it.
        assertNotSame(Looper.getMainLooper().getThread(), ranOn[0]);
    }

    @Test
    public void motionSensorsHandTheAccelerometerToTheEngine() throws InterruptedException {
        // the sensor and window services under the names the hidden-string stand-in gives them
        HostServices.name(StringDecoder.decode((byte) 127, new byte[]{}, new byte[]{}), Context.SENSOR_SERVICE);
        HostServices.name(StringDecoder.decode(new byte[]{}, (byte) 127, new byte[]{}), Context.WINDOW_SERVICE);
        ShadowSensorManager sensorManager = shadowOf(activity.getSystemService(SensorManager.class));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensorManager.addSensor(accelerometer);
        // Enabling registers bordDeCl.sensors as the accelerometer's listener.
        bordDeCl.enableAccelerometer(true);
        assertTrue(sensorManager.hasListener(bordDeCl.sensors, accelerometer));
        sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0.5f, -9.8f, 0.1f}).setTimestamp(42L).build());
        // The event's y value of -9.8 is stored as endTracker.y in the listener's state.
        assertEquals(-9.8f, bordDeCl.sensors.getState().endTracker.y, 0f);
        drainGlThread();
        bordDeCl.enableAccelerometer(false);
        // Disabling unregisters the listener from every sensor.
        assertFalse(sensorManager.hasListener(bordDeCl.sensors));
    }

    @Test
    public void magnetometerStaysOnWhenTheSamplingPeriodChanges() {
        HostServices.name(StringDecoder.decode((byte) 127, new byte[]{}, new byte[]{}), Context.SENSOR_SERVICE);
        HostServices.name(StringDecoder.decode(new byte[]{}, (byte) 127, new byte[]{}), Context.WINDOW_SERVICE);
        ShadowSensorManager sensorManager = shadowOf(activity.getSystemService(SensorManager.class));
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.addSensor(magnetometer);
        geHookPixel sensors = new geHookPixel(activity);
        sensors.startMagneticListening();
        // Changing the period to 0.02 s, 20 ms, must leave the magnetometer listener registered.
        sensors.setSamplingPeriod(0.02f);
        assertTrue(sensorManager.hasListener(sensors, magnetometer));
        sensors.stopListening();
        assertFalse(sensorManager.hasListener(sensors));
    }

    @Test
    @Config(shadows = EngineQueue.class)
    public void touchesOnTheGlViewReachTheEngineWithTheirIdsAndPositions() {
        // EngineQueue.posted keeps its tasks across tests, so it is cleared first.
        EngineQueue.posted.clear();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            // Pointer 0 has id 3 at (10, 20); pointer 1 has id 4 at (20, 30).
            ids[i].id = 3 + i;
            at[i].x = 10 + 10 * i;
            at[i].y = 20 + 10 * i;
        }
        // Shifting 1 by ACTION_POINTER_INDEX_SHIFT sets the pointer-index bits to 1, so the
        // POINTER_DOWN and POINTER_UP actions below name the second pointer.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // Each pair is an action and a pointer count: one finger down, a second down, both moving,
        // the second up, the first up, then a cancel.
        int[][] touches = {{MotionEvent.ACTION_DOWN, 1}, {MotionEvent.ACTION_POINTER_DOWN | second, 2}, {MotionEvent.ACTION_MOVE, 2},
                {MotionEvent.ACTION_POINTER_UP | second, 2}, {MotionEvent.ACTION_UP, 1}, {MotionEvent.ACTION_CANCEL, 1}};
        for (int[] touch : touches) {
            activity.glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], touch[1], ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Index 1 is the second down task, the one from POINTER_DOWN, so it carries id 4 at (20,
        // 30).
        PointerDownTask down = EngineQueue.posted(PointerDownTask.class).get(1);
        assertEquals(4, down.downPointerId);
        assertEquals(20f, down.downX, 0f);
        assertEquals(30f, down.downY, 0f);
        // The move carries every pointer's id and position in pointer-index order.
        PointerMoveTask move = EngineQueue.posted(PointerMoveTask.class).get(0);
        assertArrayEquals(new int[]{3, 4}, move.pointerIds);
        assertArrayEquals(new float[]{10, 20}, move.pointerXs, 0f);
        assertArrayEquals(new float[]{20, 30}, move.pointerYs, 0f);
        // The POINTER_UP for index 1 releases id 4 first; the final UP releases id 3.
        assertEquals(4, EngineQueue.posted(PointerUpTask.class).get(0).upPointerId);
        assertEquals(3, EngineQueue.posted(PointerUpTask.class).get(1).upPointerId);
        assertEquals(1, EngineQueue.posted(TouchCancelTask.class).size());
    }

    @Test
    public void engineAlertShowsADialogThatItsButtonCloses() {
        // ovChec shows an alert with the given title and message once the main looper runs.
        activity.ovChec("title", "message");
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theGameRunsImmersiveFullScreen() {
        // The whole system UI visibility mask is compared, so adding or dropping any flag fails
        // the test.
        assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void staticHooksReachTheActivityAndItsWindow() {
        assertSame(activity, conceptLiMemb.getContext());
        // The brightness 0.25 is posted to the UI and shows up as the window's screenBrightness
        // after idling.
        conceptLiMemb.postValueToUi(0.25f);
        // arraCleForward(true) sets FLAG_KEEP_SCREEN_ON and false clears it; each change needs the
        // looper idled before it is seen.
        activity.arraCleForward(true);
        shadowOf(getMainLooper()).idle();
        assertEquals(0.25f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        activity.arraCleForward(false);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void activityResultsReachTheRegisteredListeners() {
        final int[] got = new int[2];
        PreferenceManager.OnActivityResultListener listener = (requestCode, resultCode, data) -> {
            got[0] = requestCode;
            got[1] = resultCode;
            return true;
        };
        // The listener is added straight to the list and removed in finally, so it does not stay
        // registered for other tests even when an assertion fails.
        bordDeCl.activityResultListeners.add(listener);
        try {
            Intent request = new Intent("pick");
            activity.startActivityForResult(request, 7);
            // The shadow delivers result code 3 for the request started with code 7, and the
            // activity passes both on to its listeners.
            shadowOf(activity).receiveResult(request, 3, new Intent());
            assertEquals(7, got[0]);
            assertEquals(3, got[1]);
        } finally {
            bordDeCl.activityResultListeners.remove(listener);
        }
    }

    @Test
    public void imeSinkDeletesTheLastCharacterOnTheDeleteKey() {
        activity.overlayView.setText("ab");
        InputConnection connection = activity.overlayView.onCreateInputConnection(new EditorInfo());
        // The delete key sent through the input connection removes the last character, and
        // deleteSurroundingText(1, 0) then removes the one before the cursor.
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("a", activity.overlayView.getText().toString());
        connection.deleteSurroundingText(1, 0);
        assertEquals("", activity.overlayView.getText().toString());
    }

    @Test
    public void multiLineSetterAddsAndRemovesTheFlag() {
        GameEditText field = new GameEditText(activity);
        // Input class 6 gives plain TYPE_CLASS_TEXT, as the assertions show; setMultiLine then
        // adds or removes only the multi-line flag.
        field.applyInputClass(6);
        field.setMultiLine(true);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, field.getInputType());
        field.setMultiLine(false);
        assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType());
    }

    @Test
    public void engineTextFieldIsCreatedChangedOpenedAndRemoved() throws InterruptedException {
        // Field 4 is added to the container and stays hidden until it is opened.
        nestedOverloadPlac.createField(4, 10, 20, 300, 60, 16f);
        shadowOf(getMainLooper()).idle();
        StyledEditText field = (StyledEditText) nestedOverloadPlac.fields.get(4);
        assertSame(activity.containerView, field.getParent());
        assertEquals(View.GONE, field.getVisibility());
        nestedOverloadPlac.setInputType(4, 2);
        // The color arguments are alpha, red, green, blue: 255, 255, 0, 0 gives 0xffff0000.
        nestedOverloadPlac.setTextColor(4, 255, 255, 0, 0);
        // openField shows the field, focuses it and fills in the text.
        nestedOverloadPlac.openField(4, "hello");
        shadowOf(getMainLooper()).idle();
        assertEquals("the class of type 2 with the plain-text variant it was created with", 4098 | 1, field.getInputType());
        assertEquals(0xffff0000, field.getCurrentTextColor());
        assertEquals(View.VISIBLE, field.getVisibility());
        assertTrue(field.hasFocus());
        assertEquals("hello", field.getText().toString());
        // The DONE action ends the edit: the field hides again and its focus state becomes
        // MODE_ONE.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(getMainLooper()).idle();
        assertEquals("the keyboard's action ends the edit", View.GONE, field.getVisibility());
        assertEquals(GameEditText.MODE_ONE, field.focusState);
        drainGlThread();
        // Removing drops id 4 from the fields map and takes the view out of the container.
        nestedOverloadPlac.removeField(4);
        shadowOf(getMainLooper()).idle();
        assertFalse(nestedOverloadPlac.fields.containsKey(4));
        assertEquals(-1, activity.containerView.indexOfChild(field));
    }
}
