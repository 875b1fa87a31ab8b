/*
 * Reacts to a game text field gaining or losing focus by queueing work through the activity's
 * runOnMainThread and toggling the layout's redraw mode and the GL view's editing flag. On focus
 * it moves the cursor to the end of the text. On blur it hides the field and submits a snapshot of
 * its text.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import android.view.View;

import renleRio.asDesSta.common.util.AppLogger;

class FocusChangeHandler implements View.OnFocusChangeListener
{
    final CreateFieldTask owner;
    final GameEditText editText;
    FocusChangeHandler(CreateFieldTask owner, GameEditText editText) { this.owner = owner; this.editText = editText; }
    public void onFocusChange(View v, boolean hasFocus) {
        // Both flags are reset on every focus change, before either branch runs.
        editText.setTag(true);
        editText.setDirtyFlag(false);
        if (hasFocus) {
            nestedOverloadPlac.activity.runOnMainThread(new FieldFocusTask(owner.fieldId));
            editText.setSelection(editText.getText().length());
            // Redrawing stays on while editing, so RedrawLayout keeps scheduling redraw tasks
            // after each layout pass until blur turns it off.
            nestedOverloadPlac.layout.setRedrawing(true);
            nestedOverloadPlac.activity.getGlView().setEditingText(true);
            AppLogger.logDebug(nestedOverloadPlac.tag,  StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 0x039));
        } else {
            editText.setVisibility(View.GONE);
            // 保证异步执行时，最后的内容为用户当前在文本框中输入的内容
            final String textContent = new String(editText.getText().toString());
            nestedOverloadPlac.activity.runOnMainThread(new FieldSubmitTask(this, textContent));
            nestedOverloadPlac.activity.applySystemUiFlags();
            nestedOverloadPlac.layout.setRedrawing(false);
            AppLogger.logDebug(nestedOverloadPlac.tag,  StringDecoder.decode((byte) 0x039,new byte[]{}, new byte[]{}));
        }
    }
}
