/*
 * Runnable that hands a field's current text to nestedOverloadPlac.updateText under the watcher's
 * field id.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.text.Editable;

import renleRio.asDesSta.common.util.AppLogger;

class FieldTextChangeTask implements Runnable {
	final FieldTextWatcher owner;
	final Editable text;

	FieldTextChangeTask(FieldTextWatcher owner, Editable text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public void run() {
		// An IndexOutOfBoundsException from the update is only logged as a warning under the
		// engine's tag.
		try {
			nestedOverloadPlac.updateText(owner.field.fieldId,
					text.toString());
		} catch (IndexOutOfBoundsException e) {
			AppLogger.logWarning(
					nestedOverloadPlac.tag, e.getMessage());
		}
	}
}
