/*
 * When run, forwards the id, price, title and description of one SkuDetails entry to
 * PurchaseController.infiniteInstancePla on whatever thread runs it.
 */
package app.core.purchases;

import com.android.billingclient.api.SkuDetails;

class SkuRecordTask implements Runnable {
    final SkuDetails details;

    SkuRecordTask(final SkuDetails SkuDetails) {
        this.details = SkuDetails;
    }

    @Override
    public void run() {
        PurchaseController.infiniteInstancePla(details.getSku(), details.getPrice(), details.getTitle(), details.getDescription());
    }
}
