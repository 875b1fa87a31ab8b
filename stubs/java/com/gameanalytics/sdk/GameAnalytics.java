// Stand-in for the game-analytics SDK (com.gameanalytics.sdk.GameAnalytics): sends nothing; it records each call it is given.
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {
    /** Every call made, in order, as "name arguments". */
    public static final List<String> calls = new ArrayList<>();

    public static void configureBuild(String build) {
        calls.add("configureBuild " + build);
    }

    public static void initialize(Activity activity, String gameKey, String secretKey) {
        calls.add("initialize " + gameKey + " " + secretKey);
    }

    public static void addDesignEvent(String eventId) {
        calls.add("addDesignEvent " + eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        calls.add("addDesignEvent " + eventId + " " + value);
    }
}
