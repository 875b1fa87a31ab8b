/*
 * Runnable that finds the field under fieldId in nestedOverloadPlac.fields and applies the return
 * type, an IME action index, through setReturnType.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class ReturnTypeTask implements Runnable {

	final int fieldId;
	final int returnType;

	ReturnTypeTask(int fieldId, int returnType) {
		this.fieldId = fieldId;
		this.returnType = returnType;
	}

	@Override
	public void run() {
		final StyledEditText styledText = (StyledEditText) nestedOverloadPlac.fields
				.get(this.fieldId);
		// Skipped when no field has that id.
		if (styledText != null) {
			styledText.setReturnType(this.returnType);
		}
	}
}
