/*
 * Holds the arguments of one show request so that the call to EditTextHost.editText.show can be
 * passed around as a Runnable and executed later.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class EditTextShowTask implements Runnable {
	
	final String text;
	final int maxLength;
	final boolean multiline;
	final boolean requestFocus;
	final String imeAction;
	final String inputType;
	
	
	EditTextShowTask(String text, int maxLength, boolean multiline, boolean requestFocus, String imeAction, String inputType)
	{
		this.text = text;
		this.maxLength = maxLength;
		this.multiline = multiline;
		this.requestFocus = requestFocus;
		this.imeAction = imeAction;
		this.inputType = inputType;
	}
	
	@Override
	public void run() {
		// Reads the static EditTextHost.editText only when the task runs, so that field must be
		// assigned before the task executes.
		EditTextHost.editText.show(this.text, this.maxLength, this.multiline, this.requestFocus, this.imeAction, this.inputType);
	}
}
