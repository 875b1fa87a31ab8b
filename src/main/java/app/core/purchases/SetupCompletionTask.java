/*
 * Waits on PurchaseController.readyLatch for billing setup, then clears callInProgress. If both
 * in-app and subscription setup succeeded it starts billing; otherwise it reports through
 * runErrorReportTask, with code -2 when no BillingResult was recorded, or that result's code and
 * debug message.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class SetupCompletionTask implements Runnable {
    final PurchaseQueryTask queryTask;

    SetupCompletionTask(PurchaseQueryTask queryTask) {
        this.queryTask = queryTask;
    }

    @Override
    public void run() {
        try {
            AppLogger.logDebug(PurchaseController.getTag(), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 6));
            // Block until the billing setup has finished
            PurchaseController.readyLatch.await();
            // The flag is cleared before the branches, so a later purchase is no longer blocked
            // with -2 whether setup succeeded or failed.
            PurchaseController.callInProgress = false;
            if (PurchaseController.inAppReady && PurchaseController.subsReady) {
                AppLogger.logDebug(PurchaseController.getTag(), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 6));
                PurchaseController.runBillingStartTask();
            } else if (PurchaseController.lastResult == null) {
                AppLogger.logDebug(PurchaseController.getTag(), StringDecoder.decodeLeadingKey((byte) 6, new byte[]{}, new byte[]{}));
                PurchaseController.runErrorReportTask(-2, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 6));
            } else {
                AppLogger.logDebug(PurchaseController.getTag(), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 6));
                // This branch is reached only after lastResult was found non-null, so the inner
                // null test can matter only if the shared field changes in between.
                if (PurchaseController.lastResult == null) {
                    PurchaseController.runErrorReportTask(-2, StringDecoder.decodeLeadingKey((byte) 6, new byte[]{}, new byte[]{}));
                } else {
                    PurchaseController.runErrorReportTask(PurchaseController.lastResult.getResponseCode(), PurchaseController.lastResult.getDebugMessage());
                }
            }
        } catch (InterruptedException e) {
            // On interrupt, callInProgress is left as it was and neither the start task nor an
            // error task runs; the interrupt is only logged.
            AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 6, new byte[]{}) + e.getMessage());
        }
    }

}
