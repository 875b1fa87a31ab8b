package app.core.purchases;

import app.resources.StringDecoder;

import java.util.concurrent.CountDownLatch;

import renleRio.asDesSta.common.util.AppLogger;

class PurchaseQueryTask implements Runnable {
    @Override
    public void run() {
        if ((meDir.billingManager != null) && (meDir.billingConnected)) {
            AppLogger.logInfo(meDir.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122));
            if (meDir.billingManager != null) {
                // 刷新订阅及商品状态信息(消耗情况、订阅状态)
                int result = 0;
                if (meDir.inAppSkus.size() > 0) {
                    meDir.queryInAppPurchases(meDir.activity);
                    result++;
                } else {
                    meDir.inAppQueried = true;// 不用查询一次性商品购买状态
                }
                if (meDir.subsSkus.size() > 0) {
                    meDir.querySubscriptions(meDir.activity);
                    result++;
                } else {
                    meDir.subsQueried = true;// 不用查询订阅状态
                }
                AppLogger.logInfo(meDir.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122) + result);
                meDir.setupLatch = new CountDownLatch(result);
                try {
                    new Thread(new SetupCompletionTask(this)).start();
                } catch (Exception e) {
                    meDir.notifySetupError(-1, e.getMessage());
                    AppLogger.logWarning(meDir.getTag(), e.getMessage());
                }
            }
            return;
        }
        meDir.notifySetupError(-1, StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}));
        meDir.setupRunning = false;
    }
}
