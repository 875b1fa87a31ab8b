/*
 * Listens to an edit box's text and queues one FieldTextChangeTask through the activity's
 * runOnMainThread after each change.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.text.Editable;
import android.text.TextWatcher;

/** Hands each change of a field's text to the engine on the GL thread. */
class FieldTextWatcher implements TextWatcher {

    final CreateFieldTask field;
    final StyledEditText editText;

    FieldTextWatcher(CreateFieldTask field, StyledEditText editText) {
        this.field = field;
        this.editText = editText;
    }

    /**
     * The before and during hooks stay empty; only the finished change is forwarded.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable itself is passed, so the task reads the text as it stands when it runs.
        nestedOverloadPlac.activity.runOnMainThread(new FieldTextChangeTask(this, s));
    }
}
