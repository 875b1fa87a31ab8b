/*
 * Confirm-button handler: it dismisses first, then notifies the optional listener, then runs the
 * exit step, which happens even when no listener is registered.
 */
package renleRio.itRelaDeb.bindingScoPa;

import android.content.DialogInterface;

/**
 * 关闭对话框，通知已绑定的监听器，然后执行 compileEvSubscript.exitOnConfirm()
 */
class OkClickListener implements DialogInterface.OnClickListener {
    final AppInfoDialogTask owner;
    OkClickListener(AppInfoDialogTask owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if(null!= compileEvSubscript.dialogListener){
            compileEvSubscript.dialogListener.onConfirm();
        }
        // Called unconditionally and after onConfirm, so the listener sees the confirm before
        // compileEvSubscript.exitOnConfirm acts.
        compileEvSubscript.exitOnConfirm();
    }
}
