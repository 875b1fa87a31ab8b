/*
 * For one purchase history record, logs its first product and passes its JSON, signature, first
 * product, an empty string and developer payload to PurchaseController.databaseClone.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import com.android.billingclient.api.PurchaseHistoryRecord;

import renleRio.asDesSta.common.util.AppLogger;

class PurchaseHistorySaveTask implements Runnable {
    final PurchaseHistoryRecord record;

    PurchaseHistorySaveTask(PurchaseHistoryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        // Records with no products are skipped, because get(0) on an empty list would throw.
        if (this.record.getProducts().size() > 0) {
            AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decodeLeadingKey((byte) -123, new byte[]{}, new byte[]{}) + (String) this.record.getProducts().get(0));
            PurchaseController.databaseClone(this.record.getOriginalJson(), this.record.getSignature(), (String) this.record.getProducts().get(0), "", this.record.getDeveloperPayload());
        }
     }

}
