/*
 * Negative-button handler for the exit dialog: it only dismisses the dialog, so the app keeps
 * running.
 */
package renleRio.asDesSta.core.app;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{
    final MessageDialogs messageDialogs;

    DismissClickListener(MessageDialogs messageDialogs)
    {
        super();
        this.messageDialogs = messageDialogs;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
