/*
 * Shows toasts and the app's exit dialog. The one-argument toast methods use AppManager's top
 * activity as their context. The exit dialog wires DismissClickListener to its negative button and
 * ExitClickListener, which exits the app, to its positive one.
 */
package renleRio.asDesSta.core.app;

import app.resources.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public class MessageDialogs
{
    /**
     * Any Exception while getting the top activity or showing the toast is swallowed, so the
     * message may simply not appear.
     */
    public static void showShortToast(String message)
    {
        try
        {
            showShortToast(AppManager.getInstance().getTopActivity(), message);
        } catch (Exception e)
        {
        }
    }

    public static void showLongToast(String message)
    {
        try
        {
            showLongToast(AppManager.getInstance().getTopActivity(), message);
        } catch (Exception e)
        {
        }
    }

    public static MessageDialogs getInstance()
    {
        return MessageDialogsHolder.INSTANCE;
    }

    /**
     * 显示应用程序的退出对话框。
     */
    public void showExitDialog(Context context)
    {
        // The icon and title come from the app's ApplicationInfo; the title is set from the label
        // resource id.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(context.getApplicationInfo().icon);
        builder.setTitle(context.getApplicationInfo().labelRes);
        builder.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 52));
        // Back press and outside touches cannot close it, so only the two buttons do.
        builder.setCancelable(false);
        builder.setNegativeButton(StringDecoder.decodeSeedFirst((byte) 52, 
                new byte[]{}, 
                new byte[]{}), new DismissClickListener(this));
        builder.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 52), new ExitClickListener(this, context));
        builder.create();
        builder.show();
    }

    public static void showShortToast(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    MessageDialogs()
    {
        super();
    }
}
