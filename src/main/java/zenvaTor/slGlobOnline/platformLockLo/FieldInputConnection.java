/*
 * Stands between the keyboard and an edit box and takes over two kinds of delete: the delete key
 * and a one-character delete before the cursor. Both are handed to the owning box's
 * deleteLastChar. Every other key and text edit passes to the wrapped connection. The owner box
 * sets the wrapped target each time a keyboard connects.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/** The keyboard's connection to an edit box: a delete key, or a delete of the one character before the cursor, removes its last character. */
class FieldInputConnection extends InputConnectionWrapper {

    final EditText owner;

    FieldInputConnection(EditText owner, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.owner = owner;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Any key other than delete goes to the wrapped connection unchanged.
        if (event.getKeyCode() != KeyEvent.KEYCODE_DEL) {
            return super.sendKeyEvent(event);
        }
        // Only the down half of the press deletes, so one press removes one character; the up half
        // is still consumed by returning true.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            deleteLastChar();
        }
        return true;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Only a one-character backspace is taken over; larger ranges, or text after the cursor,
        // go to the wrapped connection.
        if (beforeLength == 1 && afterLength == 0) {
            deleteLastChar();
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    private void deleteLastChar() {
        // The owner has to be an InlineEditText or a GameEditText, since the else branch casts to
        // GameEditText.
        if (owner instanceof InlineEditText) {
            ((InlineEditText) owner).deleteLastChar();
        } else {
            ((GameEditText) owner).deleteLastChar();
        }
    }
}
