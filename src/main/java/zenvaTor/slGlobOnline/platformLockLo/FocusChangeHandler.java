package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import android.view.View;

import renleRio.asDesSta.common.util.AppLogger;

class FocusChangeHandler implements View.OnFocusChangeListener
{
    final CreateFieldTask owner;
    final RequestCallback editText;
    FocusChangeHandler(CreateFieldTask owner, RequestCallback editText) { this.owner = owner; this.editText = editText; }
    public void onFocusChange(View v, boolean hasFocus) {
        editText.setTag(true);
        editText.setDirtyFlag(false);
        if (hasFocus) {
            ViewRegistry.activity.runOnMainThread(new FocusGainTask(this));
            editText.setSelection(editText.getText().length());
            ViewRegistry.overlayContainer.setRedrawing(true);
            ViewRegistry.activity.getGlView().setEditingText(true);
            AppLogger.logDebug(ViewRegistry.logTag,  StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 0x039));
        } else {
            editText.setVisibility(View.GONE);
            // 保证异步执行时，最后的内容为用户当前在文本框中输入的内容
            final String textContent = new String(editText.getText().toString());
            ViewRegistry.activity.runOnMainThread(new UpdateTextTask(this, textContent));
            ViewRegistry.activity.commitPending();
            ViewRegistry.overlayContainer.setRedrawing(false);
            AppLogger.logDebug(ViewRegistry.logTag,  StringDecoder.decode((byte) 0x039,new byte[]{}, new byte[]{}));
        }
    }
}
