package zenvaTor.slGlobOnline.platformLockLo;

import android.view.KeyEvent;
import android.widget.TextView;

/** Reports the keyboard's action key with the text to the host, which tells the engine; a single-line input then hides. */
class EditorActionListener implements TextView.OnEditorActionListener {

    final InlineEditText editText;

    EditorActionListener(InlineEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        editText.host.report(editText.host.imeAction, v.getText().toString());
        if (!editText.multiline) {
            editText.hide();
        }
        return true;
    }
}
