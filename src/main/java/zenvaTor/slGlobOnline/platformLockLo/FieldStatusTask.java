package zenvaTor.slGlobOnline.platformLockLo;

class FieldStatusTask implements Runnable {

	final int key;
	final int status;

	FieldStatusTask(int key, int status) {
		this.key = key;
		this.status = status;
	}

	@Override
	public void run() {
		final StyledEditText styledText = (StyledEditText) nestedOverloadPlac.fields
				.get(this.key);
		if (styledText != null) {
			styledText.applyStatus(this.status);
		}
	}
}
