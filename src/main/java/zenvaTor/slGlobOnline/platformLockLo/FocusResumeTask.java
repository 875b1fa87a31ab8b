/*
 * Runnable that calls resumeGame on the stored activity when it is run.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class FocusResumeTask implements Runnable {

	final conceptLiMemb activity;

	FocusResumeTask(conceptLiMemb activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resumeGame();
	}
}
