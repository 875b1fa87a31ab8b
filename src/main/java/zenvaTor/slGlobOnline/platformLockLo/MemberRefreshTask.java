package zenvaTor.slGlobOnline.platformLockLo;

class MemberRefreshTask implements Runnable {

	final GameActivity activity;

	MemberRefreshTask(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resumeGame();
	}
}
