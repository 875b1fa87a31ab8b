/*
 * Positive-button handler for the exit dialog. It closes the dialog, then calls AppManager's
 * exitApp with the context given at construction, which finishes tracked activities and ends the
 * process.
 */
package renleRio.asDesSta.core.app;

import android.content.Context;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener
{
    final MessageDialogs messageDialogs;
    final Context context;

    ExitClickListener(MessageDialogs messageDialogs, Context context)
    {
        super();

        this.messageDialogs = messageDialogs;
        this.context = context;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        AppManager.getInstance().exitApp(context);
    }
}
