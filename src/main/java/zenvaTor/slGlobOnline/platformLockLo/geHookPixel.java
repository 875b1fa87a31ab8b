/*
 * Listens to the accelerometer, linear-acceleration, gyroscope and magnetometer sensors and copies
 * each reading into PixelTrackers or the raw arrays. Accelerometer readings are also rotated to
 * match the screen and forwarded to plOpCompatible.onAcceleration. startListening registers the
 * first three sensors and startMagneticListening adds the magnetometer. setSamplingPeriod
 * re-registers them at a new rate, restoring the magnetometer only if it was on, and stopListening
 * drops every registration and clears the magnetic flag.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public class geHookPixel implements SensorEventListener {
    private static final String TAG = "geHookPixel";
    static final float FILTER_FACTOR = 0.25f;

    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    private final Sensor linearAcceleration;
    private final Sensor gyroscope;
    private final Context context;
    private final int initialOrientation;

    /**
     * Passed straight to registerListener, where values 0 to 3 select an Android SENSOR_DELAY
     * preset and anything larger is read as microseconds between events.
     */
    private int samplingPeriod = 1; // SENSOR_DELAY_GAME
    private boolean magneticOn;
    /**
     * Latest raw accelerometer reading, stored before any orientation adjustment.
     */
    final float[] accelerometerValues = new float[3];
    /**
     * Latest raw magnetometer reading; it is updated only while the magnetometer is registered.
     */
    final float[] magneticValues = new float[3];
    /**
     * Receives linear acceleration in startTracker, gyroscope degrees in contentTracker and raw
     * accelerometer values in endTracker; getState returns this same instance.
     */
    private PixelTrackers state = new PixelTrackers(this);

    public geHookPixel(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode((byte) 127,
                new byte[]{}, new byte[]{}));

        // getDefaultSensor returns null when the device lacks that sensor type, leaving the
        // matching field null.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        linearAcceleration = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, (byte) 127, new byte[]{}));
        Display dm = wm.getDefaultDisplay();
        // getOrientation is the older form of getRotation, where 0 is the display's natural
        // rotation; it is read once, so later rotations do not change this value.
        initialOrientation = dm.getOrientation();
    }

    public PixelTrackers getState() {
        return state;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();

        if (type == Sensor.TYPE_LINEAR_ACCELERATION) {
            state.startTracker.x = event.values[0];
            state.startTracker.y = event.values[1];
            state.startTracker.z = event.values[2];
        } else if (type == Sensor.TYPE_GYROSCOPE) {
            // Gyroscope rates arrive in radians per second and are stored as degrees per second,
            // so 1.0 becomes about 57.3.
            state.contentTracker.x = (float) Math.toDegrees(event.values[0]);
            state.contentTracker.y = (float) Math.toDegrees(event.values[1]);
            state.contentTracker.z = (float) Math.toDegrees(event.values[2]);
        } else if (type == Sensor.TYPE_ACCELEROMETER) {
            state.endTracker.x = event.values[0];
            state.endTracker.y = event.values[1];
            state.endTracker.z = event.values[2];

            accelerometerValues[0] = event.values[0];
            accelerometerValues[1] = event.values[1];
            accelerometerValues[2] = event.values[2];

            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Adjust for device orientation
            int orientation = context.getResources().getConfiguration().orientation;
            // When the display was not at its natural rotation at construction, the axes are
            // swapped: in landscape (x, y) becomes (-y, x), so (2, 5) turns into (-5, 2).
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && initialOrientation != 0) {
                float tmp = y;
                y = x;
                x = -tmp;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT && initialOrientation != 0) {
                float tmp = x;
                x = y;
                y = -tmp;
            }

            // Rotation by 180 or 270 degrees negates both x and y after the swap above, so (5, -2)
            // at ROTATION_270 ends as (-5, 2); z is never changed.
            int screenOrientation = bordDeCl.getActivity().getWindowManager().getDefaultDisplay().getRotation();
            if (screenOrientation == Surface.ROTATION_180 || screenOrientation == Surface.ROTATION_270) {
                x = -x;
                y = -y;
            }

            // Only x and y are adjusted; z and the event timestamp, in nanoseconds, pass through
            // unchanged.
            plOpCompatible.onAcceleration(x, y, z, event.timestamp);

        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues[0] = event.values[0];
            magneticValues[1] = event.values[1];
            magneticValues[2] = event.values[2];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The magnetometer is left out here and is registered only by startMagneticListening.
     */
    public void startListening() {
        sensorManager.registerListener(this, accelerometer, samplingPeriod);
        sensorManager.registerListener(this, linearAcceleration, samplingPeriod);
        sensorManager.registerListener(this, gyroscope, samplingPeriod);
    }

    public void startMagneticListening() {
        magneticOn = true;
        sensorManager.registerListener(this, magnetometer, samplingPeriod);
    }

    /**
     * period is in seconds and is truncated to microseconds: 0.02 becomes 20000. A period under 4
     * microseconds lands on a SENSOR_DELAY preset value instead.
     */
    public void setSamplingPeriod(float period) {
        samplingPeriod = (int) (1000000 * period);
        // The flag is saved before stopListening, because stopListening clears it.
        boolean magnetic = magneticOn;
        stopListening();
        startListening();
        if (magnetic)
            startMagneticListening();
    }

    public void stopListening() {
        magneticOn = false;
        // Passing only the listener unregisters it from every sensor, the magnetometer included.
        sensorManager.unregisterListener(this);
    }

    public static native void roSubscriptDefer(float x, float y, float z, long timestamp);
}
