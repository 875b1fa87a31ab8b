/*
 * Turns each accelerometer reading into a screen angle from 0 to 359 degrees, or -1 when the
 * device is near flat. It posts the angle to the handler as message 888, with the flipped flag
 * sent as 0 for flipped and 1 otherwise.
 */
package renleRio.itRelaDeb.bindingScoPa.efficiencyLo;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class OrientationListener implements SensorEventListener {
    private static final int SENSOR_DELAY_UI = 2;
    public static final int NO_ORIENTATION = -1;
    private static final String EMPTY_TEXT = "";
    private static final int TRUE_VALUE = 1;
    private static final int FALSE_VALUE = 0;
    private Handler handler;
    private boolean flipped;

    public OrientationListener(Handler handler) {
        this.handler = handler;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float ax = -event.values[0];
        float ay = -event.values[1];
        float az = -event.values[2];
        int orientation = NO_ORIENTATION;
        float norm2 = ax * ax + ay * ay;
        // The angle is computed only when az squared is at most four times the horizontal norm
        // squared. For example, ax=3 and ay=4 give a threshold of 100, so az up to 10 passes.
        float threshold = norm2 * 4;
        // Readings taken while the device lies nearly flat give no orientation
        if (threshold >= az * az) {
            // 57.29578 degrees per radian
            orientation = (90 - Math.round((float) Math.atan2(-ay, ax) * 57.29578F));
            // 90 minus the atan2 angle ranges from -90 to 270, so the loops wrap it into 0..359.
            // For example, atan2 at 180 degrees yields -90, which becomes 270.
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
        }
        int value = FALSE_VALUE;
        if (!flipped) {
            value = TRUE_VALUE;
        }
        if (handler != null) {
            handler.obtainMessage(888, orientation, value).sendToTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
