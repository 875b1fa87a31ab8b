/*
 * A Runnable whose run calls marshalCons.onStartModules twice in succession, keeping the
 * conceptLiMemb it was built with in a final field.
 */
package app.core.purchases;

import renleRio.adStartup.scopeBitwise.marshalCons;

import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

class InitTask implements Runnable {
    final conceptLiMemb owner;

    InitTask(conceptLiMemb owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        marshalCons.onStartModules();
        marshalCons.onStartModules();
    }
}
