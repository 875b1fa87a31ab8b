package zenvaTor.slGlobOnline.platformLockLo;

import android.view.KeyEvent;
import android.view.View;

/** Ends the edit on the enter key: the field gives its focus back to the GL view. */
class FieldKeyListener implements View.OnKeyListener {

    final CreateFieldTask field;
    final StyledEditText editText;

    FieldKeyListener(CreateFieldTask field, StyledEditText editText) {
        this.field = field;
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            editText.focusState = RequestCallback.MODE_ONE;
            nestedOverloadPlac.activity.getGlView().requestFocus();
        }
        return true;
    }
}
