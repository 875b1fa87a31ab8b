/*
 * Runnable whose run only calls marshalCons.consume(); the caller passed in is kept in a field.
 */
package app.core.purchases;

import renleRio.adStartup.scopeBitwise.marshalCons;

import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

class MarshalConsumeTask implements Runnable {
    final conceptLiMemb caller;

    MarshalConsumeTask(conceptLiMemb caller) {
        this.caller = caller;
    }

    @Override
    public void run() {
        marshalCons.consume();
    }

}
