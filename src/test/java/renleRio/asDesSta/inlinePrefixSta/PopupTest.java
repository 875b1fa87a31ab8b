/*
 * Shows DefaultPopupHandler's popup over a bare activity, presses its close button, and checks
 * that the window is gone and the handler's reference cleared. It then checks that intDriverRe
 * reports false to its listener.
 */
package renleRio.asDesSta.inlinePrefixSta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.PopupWindow;

import app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {

    @Test
    public void popupShowsAndItsButtonDismissesIt_resultIsNotAccepted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultPopupHandler handler = DefaultPopupHandler.getInstance();

        handler.showPopup(activity);
        PopupWindow window = handler.popupWindow;
        assertTrue(window.isShowing());
        // The close button is found in the popup's own content view, not in the activity's layout.
        Button terminate = window.getContentView().findViewById(R.id.terminate_button);
        assertEquals("Close", terminate.getText().toString());
        terminate.performClick();
        assertFalse(window.isShowing());
        // After the button, the handler no longer holds the dismissed window.
        assertNull(handler.popupWindow);

        // Starts at null, so the check below tells a call with false apart from no call.
        final Boolean[] answer = {null};
        handler.intDriverRe(activity, new PopupResultListener() {
            @Override
            public void onPopupResult(boolean ok) {
                answer[0] = ok;
            }
        });
        // Checked with no idling, so the listener is called before intDriverRe returns.
        assertEquals(Boolean.FALSE, answer[0]);
    }
}
