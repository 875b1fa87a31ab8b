/*
 * Runs one asynchronous queryPurchasesAsync for the given product type and forwards the returned
 * list, with activityName and type, to manager.onPurchasesUpdated.
 */
package renleRio.asDesSta.billing;

import com.android.billingclient.api.QueryPurchasesParams;

/** Queries the owned purchases of one type and hands them to the listeners. */
class QueryPurchasesTask implements Runnable {
    final BillingManager manager;
    final String activityName;
    final String type;

    QueryPurchasesTask(BillingManager manager, String activityName, String type) {
        this.manager = manager;
        this.activityName = activityName;
        this.type = type;
    }

    @Override
    public void run() {
        // The billing result is not inspected; whatever list arrives is forwarded.
        BillingManager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                (billingResult, purchases) -> manager.onPurchasesUpdated(activityName, type, purchases));
    }
}
