/*
 * Checks the activity stack AppManager keeps as Robolectric creates activities. finishTopActivity
 * finishes only the newest one and finishAllActivities the rest, and the count follows each step.
 */
package renleRio.asDesSta.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void stackFinishesOthersThenAll() {
        AppManager manager = AppManager.getInstance();
        // The manager is a shared singleton, so activities left by other tests are cleared first.
        manager.finishAllActivities();
        // the app's activity-lifecycle callbacks push each created activity
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        // The newest activity created is the top of the stack.
        assertSame(second, manager.getTopActivity());
        manager.finishTopActivity();
        assertTrue(second.isFinishing());
        assertEquals(1, manager.getActivityCount());
        manager.finishAllActivities();
        assertTrue(first.isFinishing());
        assertEquals(0, manager.getActivityCount());
    }
}
