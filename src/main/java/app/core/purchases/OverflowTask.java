/*
 * A Runnable whose run calls the static PurchaseController.proIterateOverflow, keeping its
 * BillingActivity in a final field.
 */
package app.core.purchases;

class OverflowTask implements Runnable {
    final BillingActivity owner;

    OverflowTask(BillingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PurchaseController.proIterateOverflow();
    }
}
