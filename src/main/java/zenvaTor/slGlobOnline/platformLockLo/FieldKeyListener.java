package zenvaTor.slGlobOnline.platformLockLo;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/** Ends the edit on the enter key or the keyboard's action: the field gives its focus back to the GL view. */
class FieldKeyListener implements View.OnKeyListener, TextView.OnEditorActionListener {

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
            endEdit();
        }
        return true;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        endEdit();
        return true;
    }

    private void endEdit() {
        editText.focusState = GameEditText.MODE_ONE;
        nestedOverloadPlac.activity.getGlView().requestFocus();
    }
}
