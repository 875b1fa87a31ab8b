/*
 * Refreshes purchase state once the billing manager exists and loading has finished. It starts a
 * query for each non-empty SKU list and marks the side of an empty list as ready at once. It then
 * starts a SetupCompletionTask thread that waits for the answers. If the manager is missing or not
 * loaded, an error is reported and callInProgress is cleared.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import java.util.concurrent.CountDownLatch;

import renleRio.asDesSta.common.util.AppLogger;

class PurchaseQueryTask implements Runnable {
    @Override
    public void run() {
        if ((PurchaseController.billingManager != null) && (PurchaseController.loaded)) {
            AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122));
            if (PurchaseController.billingManager != null) {
                // 刷新订阅及商品状态信息(消耗情况、订阅状态)
                int result = 0;
                // made before the queries whose answers count it down
                PurchaseController.readyLatch = new CountDownLatch((PurchaseController.inAppSkus.size() > 0 ? 1 : 0) + (PurchaseController.subsSkus.size() > 0 ? 1 : 0));
                if (PurchaseController.inAppSkus.size() > 0) {
                    PurchaseController.registerInApp(PurchaseController.host);
                    // result only feeds the log line below, and it ends equal to the latch's
                    // starting count.
                    result++;
                } else {
                    PurchaseController.inAppReady = true;// 不用查询一次性商品购买状态
                }
                if (PurchaseController.subsSkus.size() > 0) {
                    PurchaseController.registerSubs(PurchaseController.host);
                    result++;
                } else {
                    PurchaseController.subsReady = true;// 不用查询订阅状态
                }
                AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122) + result);
                try {
                    new Thread(new SetupCompletionTask(this)).start();
                } catch (Exception e) {
                    PurchaseController.runErrorReportTask(-1, e.getMessage());
                    AppLogger.logWarning(PurchaseController.getTag(), e.getMessage());
                }
            }
            return;
        }
        PurchaseController.runErrorReportTask(-1, StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}));
        PurchaseController.callInProgress = false;
    }
}
