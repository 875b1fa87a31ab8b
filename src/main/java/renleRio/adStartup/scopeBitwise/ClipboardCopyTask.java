package renleRio.adStartup.scopeBitwise;

import zenvaTor.slGlobOnline.platformLockLo.ActivityTracker;
import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

class ClipboardCopyTask implements Runnable {
    ClipboardCopyTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        AdManager.currentActivity = (conceptLiMemb) ActivityTracker.getCurrentActivity();
    }
}
