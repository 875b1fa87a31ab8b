/*
 * Runnable that sends a field's text, with the box's focusState, to nestedOverloadPlac.submitText.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class FieldSubmitTask implements Runnable {

    final FocusChangeHandler owner;

    final String text;

    FieldSubmitTask(FocusChangeHandler owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        // focusState is read when the task runs, not when it is built.
        int fieldFocusState = owner.editText.focusState;
        nestedOverloadPlac.submitText(owner.owner.fieldId, text, fieldFocusState);
    }

}
