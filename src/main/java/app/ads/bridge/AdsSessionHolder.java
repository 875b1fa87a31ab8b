package app.ads.bridge;

/** Holds the values of the ad session that the engine hands on, and the listener its reports go to. */
public class AdsSessionHolder {
    static String sessionTag;
    static String dataHash;
    static String placementKey;
    static String cacheKey;
    static String deviceId;
    static ReportCallback reportListener;

    public static void setSessionTag(String tag) {
        sessionTag = tag;
    }

    public static void setDataHash(String hash) {
        dataHash = hash;
    }

    public static void setPlacementKey(String key) {
        placementKey = key;
    }

    public static void setCacheKey(String key) {
        cacheKey = key;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static void setReportListener(ReportCallback listener) {
        reportListener = listener;
    }
}
