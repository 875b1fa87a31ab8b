package zenvaTor.slGlobOnline.platformLockLo;

class UpdateTextTask implements Runnable {

    final FocusChangeHandler owner;

    final String text;

    UpdateTextTask(FocusChangeHandler owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        int fieldFocusState = owner.editText.focusState;
        nestedOverloadPlac.submitText(owner.owner.fieldId, text, fieldFocusState);
    }

}
