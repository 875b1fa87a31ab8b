/*
 * Relays the billing client's connection outcome to every listener in BillingManager.listeners;
 * each listener learns whether the connection was started from its own activity by comparing its
 * activityKey with activityName.
 */
package renleRio.asDesSta.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** Result of connecting the billing client, told to the listeners. */
class ConnectionCallback implements BillingClientStateListener {
    final BillingManager manager;
    final String activityName;

    ConnectionCallback(BillingManager manager, String activityName) {
        this.manager = manager;
        this.activityName = activityName;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        for (PurchaseListener listener : BillingManager.listeners) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // A listener whose activityKey equals activityName gets true: with activityName
                // "Main", a listener keyed "Main" gets true and one keyed "Shop" gets false.
                listener.onSetupFinished(listener.activityKey.equals(activityName));
            } else {
                listener.onBillingError(BillingOperation.SETUP, billingResult, listener.activityKey.equals(activityName), null);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A disconnection carries no activity flag, so every listener hears it alike.
        for (PurchaseListener listener : BillingManager.listeners) {
            listener.onServiceDisconnected();
        }
    }
}
