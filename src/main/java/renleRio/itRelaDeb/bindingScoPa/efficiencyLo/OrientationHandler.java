/*
 * Receives message 888 from the listener, carrying a device angle in arg1 and the flipped flag in
 * arg2. While flipped, it debounces the angle into a side and then requests reverse or normal
 * landscape on the held activity. No message is handled while hardSoCallback.orientationPaused is
 * set.
 */
package renleRio.itRelaDeb.bindingScoPa.efficiencyLo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;

/**
 * Handler class for specific screen orientations
 */
public class OrientationHandler extends Handler {
    private static final String TAG = "";
    private static final int NO_SIDE = -1;
    private static final int RIGHT_SIDE = 1;
    private static final int LEFT_SIDE = 0;

    private static final int DEBOUNCE_MS = 500;

    /**
     * The side the angle was last in. A request fires only on a later message in the same side
     * that arrives more than DEBOUNCE_MS after that side was entered, and it repeats on each such
     * message.
     */
    private int currentSide = NO_SIDE;
    private long lastChangeTime = 0;

    private Activity activity;

    public OrientationHandler(Activity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (hardSoCallback.orientationPaused){
            return;
        }

        if (msg.what != 888) {
            super.handleMessage(msg);
            return;
        }

        int orientation = msg.arg1;
        // The listener sends 0 when its flipped flag is true, so this matches the listener's
        // state.
        boolean flipped = msg.arg2 == 0;

        if( flipped ){
            // For example, an angle of 90 lies in 46..134 and maps to reverse landscape, and 270
            // lies in 226..314 and maps to landscape. Any other angle, including -1 from a flat
            // device, resets the side.
            if( orientation > 45 && orientation < 135 ){
                if( currentSide != RIGHT_SIDE) {
                    currentSide = RIGHT_SIDE;
                    lastChangeTime = System.currentTimeMillis();
                }else if( System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS){
                    try {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    }catch (Exception e){
                        AppLogger.logWarning(TAG, e.getMessage());
                    }
                }

            }else if( orientation > 225 && orientation < 315 ){
                if( currentSide != LEFT_SIDE) {
                    currentSide = LEFT_SIDE;
                    lastChangeTime = System.currentTimeMillis();
                }else if( System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS){
                    try {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }catch (Exception e){
                        AppLogger.logWarning(TAG, e.getMessage());
                    }
                }
            }else {
                if( currentSide != NO_SIDE) {
                    currentSide = NO_SIDE;
                    lastChangeTime = System.currentTimeMillis();
                }
            }

        }else {
            // When not flipped, the side is cleared, so the debounce starts over once flipping is
            // on again.
            if( currentSide != NO_SIDE) {
                currentSide = NO_SIDE;
                lastChangeTime = System.currentTimeMillis();
            }
        }

        super.handleMessage(msg);
    }
}
