/*
 * Integer event codes: the values 1 to 7 are named generically, while 10 and 11 are named for the
 * app moving to the foreground and to the background.
 */
package renleRio.itRelaDeb.bindingScoPa.deContextCo;

public class EventCodes {
    public static final int EVENT_CODE_1 = 1;
    public static final int APP_FOREGROUND = 10;
    public static final int APP_BACKGROUND = 11;
    public static final int EVENT_CODE_2 = 2;
    public static final int EVENT_CODE_3 = 3;
    public static final int EVENT_CODE_4 = 4;
    public static final int EVENT_CODE_5 = 5;
    public static final int EVENT_CODE_6 = 6;
    public static final int EVENT_CODE_7 = 7;
}
