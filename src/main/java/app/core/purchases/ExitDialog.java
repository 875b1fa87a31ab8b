package app.core.purchases;

import app.resources.StringDecoder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import renleRio.asDesSta.support.exit.ExitHandler;

public class ExitDialog {
    public static ExitDialog getInstance()  {
        return InstanceHolder.INSTANCE;
    }

    public void showDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog. Builder(context);
        builder.setMessage(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 9, new byte[]{}));
        builder.setPositiveButton(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 9),(dialog,listener)->{
            ExitHandler.getInstance().handleExit(context);
        });
        builder.setNegativeButton(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 9),(dialog,listener)->{
            dialog.dismiss();
        });
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }
}
