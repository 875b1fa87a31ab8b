package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

class BillingStartTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logInfo(meDir.getTag(), StringDecoder.decode((byte) -89, new byte[]{}, new byte[]{}));
        meDir.bacIlDefine();
    }
}
