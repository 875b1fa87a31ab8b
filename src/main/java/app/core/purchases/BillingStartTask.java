package app.core.purchases;

import LLPk.xhHlXfwE;

import renleRio.asDesSta.common.util.AppLogger;

class BillingStartTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logInfo(meDir.getTag(), xhHlXfwE.GevjGYq4tp((byte) -89, new byte[]{}, new byte[]{}));
        meDir.bacIlDefine();
    }
}
