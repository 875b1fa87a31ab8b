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
            AppLogger.logDebug(meDir.getTag(), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 6));
            // Block until the billing setup has finished
            meDir.setupLatch.await();
            meDir.setupInProgress = false;
            if (meDir.clientConnected && meDir.detailsLoaded) {
                AppLogger.logDebug(meDir.getTag(), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 6));
                meDir.finishSetup();
            } else if (meDir.setupResult == null) {
                AppLogger.logDebug(meDir.getTag(), StringDecoder.decodeLeadingKey((byte) 6, new byte[]{}, new byte[]{}));
                meDir.notifySetupResult(-2, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 6));
            } else {
                AppLogger.logDebug(meDir.getTag(), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 6));
                if (meDir.setupResult == null) {
                    meDir.notifySetupResult(-2, StringDecoder.decodeLeadingKey((byte) 6, new byte[]{}, new byte[]{}));
                } else {
                    meDir.notifySetupResult(meDir.setupResult.getResponseCode(), meDir.setupResult.getDebugMessage());
                }
            }
        } catch (InterruptedException e) {
            AppLogger.logWarning(meDir.getTag(), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 6, new byte[]{}) + e.getMessage());
        }
    }

}
