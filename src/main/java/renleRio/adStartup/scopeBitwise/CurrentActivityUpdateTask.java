/*
 * Stores bordDeCl's current activity, cast to conceptLiMemb, in the currentActivity field that
 * AdManager inherits, since it declares none of its own.
 */
package renleRio.adStartup.scopeBitwise;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;
import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

class CurrentActivityUpdateTask implements Runnable {
    CurrentActivityUpdateTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        AdManager.currentActivity = (conceptLiMemb) bordDeCl.getCurrentActivity();
    }
}
