/*
 * Watches the inline input's text. After each change it marks the input dirty, then reports the
 * full new text through the host with null as the first argument.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.text.Editable;
import android.text.TextWatcher;

/** Hands each change of the inline input's text to the engine. */
class TextChangeWatcher implements TextWatcher {

    final InlineEditText editText;

    TextChangeWatcher(InlineEditText editText) {
        this.editText = editText;
    }

    /**
     * Only the finished change matters, so these two hooks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The dirty mark is set before the report is made.
        editText.dirty = true;
        editText.host.report(null, s.toString());
    }
}
