package app.ads.bridge;

/** Receives the reports of the ad session. */
public interface ReportCallback {

    void onReport(String tag, Integer type, String message);
}
