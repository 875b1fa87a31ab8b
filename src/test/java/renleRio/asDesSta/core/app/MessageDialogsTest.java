/*
 * Shows the exit dialog over a started activity and cancels it, then shows a toast through the
 * static helper, which takes no activity and relies on the stack AppManager keeps.
 */
package renleRio.asDesSta.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogsTest {

    @Test
    public void exitDialogShowsAndCancelDismisses_toastGoesToTopActivity() {
        // Empties the shared stack so this test's activity is the top one the toast uses.
        AppManager.getInstance().finishAllActivities();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get(); // on the stack through the app's lifecycle callbacks

        MessageDialogs.getInstance().showExitDialog(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dismissal the click posts before checking the dialog.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        MessageDialogs.showShortToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        // Leaves the stack empty for the tests that follow.
        AppManager.getInstance().finishAllActivities();
    }
}
