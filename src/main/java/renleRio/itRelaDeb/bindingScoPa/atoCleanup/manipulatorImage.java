/*
 * Reports the device's network state using the application context from hardSoCallback.
 * hasTransport reads the active network's capabilities for a transport number, and muChar,
 * objInfinite and hasVpn pass it 0, 1 and 4. Once onActivityCreated posts a ConnectionPoller,
 * refreshConnected runs on the shared handler every second and stores the Wi-Fi result in the
 * static connected flag, which inliHandOp returns. The remaining methods either build a fresh
 * SubscriptionChecker with the id from compileEvSubscript.assiEvaAss and call one of its methods,
 * or delegate to DeviceChecks.
 */
package renleRio.itRelaDeb.bindingScoPa.atoCleanup;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.DeviceChecks;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;

public class manipulatorImage {
    private static final int POLL_INTERVAL_MS = 1000;
    private static final String TAG;
    /**
     * Created in the static initializer with the no-argument constructor, so it is bound to the
     * Looper of the thread that first loads this class. ConnectionPoller reposts itself on this
     * same handler.
     */
    static Handler handler;
    /**
     * Written only by refreshConnected and read by inliHandOp. It stays false until the first poll
     * runs.
     */
    private static boolean connected;

    static {
        TAG = "manipulatorImage";
        handler = new Handler();
    }

    @SuppressLint({"NewApi,MissingPermission"})
    private static boolean hasTransport(Context context, int transportType) {
        boolean result = false;
        // Any exception from the service lookup or the capability query is logged and leaves the
        // result false.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode((byte)79, new byte[] {}, new byte[] {}));
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Null capabilities for the active network also give false.
            if(capabilities != null) {
                result = capabilities.hasTransport(transportType);
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        return result;
    }

    public static void clieSyntax() {
        AppLogger.logInfo(TAG, StringDecoder.decode((byte)79, new byte[] {}, new byte[] {}));
        Context context = hardSoCallback.getInstance().getApplicationContext();
        // A new checker is built on each call, so nothing is shared between the start, stop and
        // init calls.
        new SubscriptionChecker(context, compileEvSubscript.assiEvaAss()).start();
    }

    public static void compForConstruct() {
        AppLogger.logInfo(TAG, StringDecoder.decodeWithDataFirst(new byte[] {}, (byte)79, new byte[] {}));
        Context context = hardSoCallback.getInstance().getApplicationContext();
        new SubscriptionChecker(context, compileEvSubscript.assiEvaAss()).stop();
    }

    public static void inImmu() {
        AppLogger.logInfo(TAG, StringDecoder.decode((byte)79, new byte[] {}, new byte[] {}));
        Context context = hardSoCallback.getInstance().getApplicationContext();
        new SubscriptionChecker(context, compileEvSubscript.assiEvaAss()).init();
    }

    public static boolean inliHandOp() {
        return connected;
    }

    public static void onActivityCreated(Activity activity, Bundle bundle) {
        // Each call posts a separate poller that keeps reposting itself every 1000 ms, so two
        // calls produce two polling chains.
        handler.post(new ConnectionPoller());
    }

    // Transport 0: cellular.
    static boolean muChar() {
        boolean result = hasTransport(hardSoCallback.getInstance().getApplicationContext(), 0);
        // The boolean result is appended as text to the end of the logged message.
        AppLogger.logInfo(TAG, StringDecoder.decodeWithDataFirst(new byte[] {}, (byte)79, new byte[] {}) + result);
        return result;
    }

    // Transport 1: Wi-Fi.
    public static boolean objInfinite() {
        return hasTransport(hardSoCallback.getInstance().getApplicationContext(), 1);
    }

    /**
     * Compares the legacy NetworkInfo type of the active network with networkType. It returns
     * false when there is no active network or the lookup throws.
     */
    private static boolean isActiveNetworkType(Context context, int networkType) {
        boolean result = false;
        try {
            NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService(StringDecoder.decode((byte)79, new byte[] {}, new byte[] {}))).getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.getType() == networkType) {
                result = true;
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        return result;
    }

    public static boolean proMessage() {
        Context context = hardSoCallback.getInstance().getApplicationContext();
        return new SubscriptionChecker(context, compileEvSubscript.assiEvaAss()).isEnabled();
    }

    public static boolean qualifiedMouse() {
        return DeviceChecks.isNetworkConnected(hardSoCallback.getInstance());
    }

    /**
     * Tracks Wi-Fi only. If the active network is cellular, objInfinite returns false and
     * connected becomes false.
     */
    public static void refreshConnected() {
        if(objInfinite()) {
            connected = true;
        } else {
            connected = false;
        }
    }

    /**
     * Returns false for any context, because SubscriptionChecker.isAvailable always does.
     */
    public static boolean isSubscriptionAvailable(Context context) {
        return SubscriptionChecker.isAvailable(context);
    }

    // Transport 4: VPN.
    public static boolean hasVpn() {
        boolean result = hasTransport(hardSoCallback.getInstance().getApplicationContext(), 4);
        AppLogger.logInfo(TAG, StringDecoder.decode((byte)79, new byte[] {}, new byte[] {}) + result);
        return result;
    }
}
