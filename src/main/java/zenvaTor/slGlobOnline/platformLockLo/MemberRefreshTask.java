package zenvaTor.slGlobOnline.platformLockLo;

class MemberRefreshTask implements Runnable {

	final conceptLiMemb activity;

	MemberRefreshTask(conceptLiMemb activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resumeGame();
	}
}
