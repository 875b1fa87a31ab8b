/*
 * Shows a confirmation dialog with decoded message and button texts. The positive button asks
 * AppManager to exit the app and the negative button only dismisses the dialog. getInstance
 * returns the shared instance held in InstanceHolder.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import renleRio.asDesSta.core.app.AppManager;

public class ExitDialog {
    public static ExitDialog getInstance()  {
        return InstanceHolder.INSTANCE;
    }

    public void showDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog. Builder(context);
        builder.setMessage(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 9, new byte[]{}));
        builder.setPositiveButton(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 9),(dialog,listener)->{
            AppManager.getInstance().exitApp(context);
        });
        builder.setNegativeButton(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 9),(dialog,listener)->{
            dialog.dismiss();
        });
        Dialog dialog = builder.create();
        // Not cancelable, so a back press or a touch outside cannot close it and the user must
        // pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
