package zenvaTor.slGlobOnline.platformLockLo;

import android.view.KeyEvent;
import android.widget.TextView;

/** Ends the edit on the keyboard's action: the field gives its focus back to the GL view. */
class FieldEditorActionListener implements TextView.OnEditorActionListener {

    final CreateFieldTask field;
    final StyledEditText editText;

    FieldEditorActionListener(CreateFieldTask field, StyledEditText editText) {
        this.field = field;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        editText.focusState = RequestCallback.MODE_ONE;
        nestedOverloadPlac.activity.getGlView().requestFocus();
        return true;
    }
}
