/*
 * Holds the context and subscription id given at construction; isAvailable returns false for any
 * context, isEnabled returns true, and init, start, stop and logEvent return without doing
 * anything.
 */
package renleRio.itRelaDeb.bindingScoPa.atoCleanup;

import app.resources.StringDecoder;

import android.content.Context;

public class SubscriptionChecker {
    private static final String TAG;
    private Context context;
    private String subscriptionId;

    static {
        TAG = StringDecoder.decode((byte)48, new byte[] {}, new byte[] {});
    }

    public SubscriptionChecker(Context context, String subscriptionId) {
        this.context = context;
        this.subscriptionId = subscriptionId;
    }

    public static boolean isAvailable(Context context) {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public void logEvent(String event) {
    }

    public void init() {
    }

    public void start() {
    }

    public void stop() {
    }
}
