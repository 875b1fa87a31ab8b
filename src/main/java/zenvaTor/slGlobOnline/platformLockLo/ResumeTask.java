/*
 * Runnable that calls startSession on the stored activity when it is run.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class ResumeTask implements Runnable {

    final conceptLiMemb activity;

    ResumeTask(conceptLiMemb activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startSession();
    }
}
