/*
 * Groups integer event codes with the methods an event component exposes: setup from a Context,
 * registering an EventCallback, resume and pause hooks, release, and entry points for Android
 * motion and key events.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface EventCodes {
    /**
     * Codes span 1000 to 1022 but are declared out of numeric order, so search by value rather
     * than by position.
     */
    int CODE_1006 = 1006;
    int CODE_1022 = 1022;
    int CODE_1011 = 1011;
    int CODE_1007 = 1007;
    int CODE_1004 = 1004;
    int CODE_1000 = 1000;
    int CODE_1000_ALT = 1000;
    int CODE_1009 = 1009;
    int CODE_1003 = 1003;
    int CODE_1005 = 1005;
    int CODE_1021 = 1021;
    int CODE_1010 = 1010;
    int CODE_1014 = 1014;
    int CODE_1016 = 1016;
    int CODE_1015 = 1015;
    int CODE_1002 = 1002;
    int CODE_1008 = 1008;
    int CODE_1012 = 1012;
    int CODE_1017 = 1017;
    int CODE_1020 = 1020;
    int CODE_1013 = 1013;
    int CODE_1018 = 1018;
    int CODE_1001 = 1001;
    int CODE_1019 = 1019;

    void initialize(Context context);

    void setEventCallback(EventCallback callback);

    void onResume();

    void onPause();

    void release();

    boolean dispatchMotionEvent(MotionEvent event);

    boolean dispatchKeyEvent(KeyEvent event);

}
