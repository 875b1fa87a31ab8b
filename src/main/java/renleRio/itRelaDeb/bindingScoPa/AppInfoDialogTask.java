/*
 * Builds a non-cancelable alert dialog for the current activity, headed by the app's own icon and
 * label, with a resolved message and two buttons handled by CancelClickListener and
 * OkClickListener, each given this task. When the activity is not finishing, run() shows the
 * dialog, resizes its window to a fraction of the screen width, and then notifies
 * compileEvSubscript.dialogListener if one is set.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import renleRio.asDesSta.common.util.AppLogger;

class AppInfoDialogTask implements Runnable {

    @Override
    public void run() {

        // The activity is assumed non-null here; a null would throw on the next line, outside any
        // try block.
        Activity activity = hardSoCallback.getCurrentActivity();
        PackageManager pm = activity.getPackageManager();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(pm.getApplicationIcon(activity.getApplicationInfo()));
        builder.setTitle(pm.getApplicationLabel(activity.getApplicationInfo()));
        builder.setMessage(

                compileEvSubscript.resolveText(
                    StringDecoder.decodeInfixed(new byte[]{}, (byte) -87,
                            new byte[]{}),
                    activity

                )

        );
        // With cancel disabled, back presses and outside taps leave the dialog open, so only the
        // two buttons can close it.
        builder.setCancelable(false);


        builder.setNegativeButton(compileEvSubscript.resolveText(
                StringDecoder.decodeSuffixed(new byte[]{},
                        new byte[]{}, (byte) -87),
                activity

        ), new CancelClickListener(this));
        builder.setPositiveButton(compileEvSubscript.resolveText(
                StringDecoder.decodeSuffixed(new byte[]{},
                        new byte[]{}, (byte) -87),
                activity

        ), new OkClickListener(this));

        Dialog dialog = builder.create();

        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // shown only while the activity is still alive.
        if (!activity.isFinishing()) {

            AppLogger.logInfo(StringDecoder.decodeSuffixed(new byte[]{},
                            new byte[]{}, (byte) -87)

                    , StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{},
                            (byte) -87) + activity.isFinishing());
            // Failures from show() or from resizing are caught and logged, and execution continues
            // to the listener call below.
            try {
                dialog.show();
                WindowManager windowManager =

                        (WindowManager)activity.getSystemService(StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) -87))
                        ;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                // The attributes are changed after show() and written back below, so the new width
                // applies to the window that is already displayed.
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

                // Portrait: 90% of screen width, landscape: 50%
                int heightPixels = displayMetrics.heightPixels;
                int widthPixels = displayMetrics.widthPixels;
                // A taller-than-wide screen counts as portrait. For example, 1080x2400 gives a
                // width of 972, while 2400x1080 gives 1200.
                if(heightPixels > widthPixels) {
                    layoutParams.width = (int) (widthPixels * 0.9);

                }else
                    layoutParams.width = (int) (widthPixels * 0.5);

                AppLogger.logInfo(StringDecoder.decodeSuffixed(new byte[]{},
                                new byte[]{}, (byte) -87)

                        ,  StringDecoder.decodeSuffixed(new byte[]{},
                                new byte[]{}, (byte) -87) + displayMetrics.widthPixels +

                                    StringDecoder.decodeInfixed(new byte[]{}, (byte) -87,
                                            new byte[]{}) + layoutParams.width);

                dialog.getWindow().setAttributes(layoutParams);

            } catch (Exception e) {

                AppLogger.logInfo(

                        StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) -87)

                        , StringDecoder.decodeInfixed(new byte[]{}, (byte) -87,
                                new byte[]{}) + e.toString());
                AppLogger.logWarning(

                        StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) -87)

                        , e.getMessage()
                );

            }

            // onShown is still called when show() or resizing threw inside the try block above.
            if (compileEvSubscript.dialogListener != null) {
                compileEvSubscript.dialogListener.onShown();
            }
        } else {
            // On a finishing activity nothing is shown and the listener is not notified.
            AppLogger.logInfo(

                    StringDecoder.decodeSuffixed(new byte[]{},
                            new byte[]{}, (byte) -87)

                    , StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{},
                            (byte) -87) + activity.isFinishing());
        }

    }
}
