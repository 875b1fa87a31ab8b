/*
 * Click handler that dismisses the dialog first and only then reports the cancel through
 * compileEvSubscript.dialogListener.
 */
package renleRio.itRelaDeb.bindingScoPa;

import android.content.DialogInterface;

// 关闭对话框并通知已绑定的监听器
class CancelClickListener implements DialogInterface.OnClickListener {
    final AppInfoDialogTask owner;
    CancelClickListener(AppInfoDialogTask owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 关闭对话框
        dialog.dismiss();
        // No callback fires when no listener is registered, but the dialog is still dismissed.
        if(null!= compileEvSubscript.dialogListener){
            compileEvSubscript.dialogListener.onCancel();
        }
    }
}
