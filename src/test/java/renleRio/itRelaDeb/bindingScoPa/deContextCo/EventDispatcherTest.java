/*
 * Tests the shared EventDispatcher. Listeners hear the codes sent when the launcher activity goes
 * to the background and comes back. A listener that removes itself during delivery stops neither
 * the other listeners nor later dispatches. Delivery happens on the main looper, so each check
 * idles it first.
 */
package renleRio.itRelaDeb.bindingScoPa.deContextCo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    @Test
    public void listenersHearTheAppGoToTheBackgroundAndComeBack() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The listener is added after startup, so the first coming to the front isn't heard.
        shadowOf(getMainLooper()).idle();
        final List<Integer> heard = new ArrayList<>();
        Listener listener = new Listener() {
            @Override
            public void onMessage(int what, Object obj) {
                heard.add(what);
            }
        };
        EventDispatcher.getInstance().addListener(listener);

        // pause and stop send APP_BACKGROUND; start and resume then send APP_FOREGROUND.
        controller.pause().stop();
        shadowOf(getMainLooper()).idle();
        controller.start().resume();
        shadowOf(getMainLooper()).idle();
        // Removed before the final stop, so heard ends with exactly these two codes.
        EventDispatcher.getInstance().removeListener(listener);
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();

        assertEquals("[" + EventCodes.APP_BACKGROUND + ", " + EventCodes.APP_FOREGROUND + "]", heard.toString());
    }

    @Test
    public void aListenerThatRemovesItselfWhileHearingLeavesTheOthersHearing() {
        final List<String> heard = new ArrayList<>();
        final EventDispatcher dispatcher = EventDispatcher.getInstance();
        Listener once = new Listener() {
            @Override
            public void onMessage(int what, Object obj) {
                heard.add("once " + what);
                // Removes itself in the middle of delivering 1; the other listener still hears 1.
                dispatcher.removeListener(this);
            }
        };
        Listener always = new Listener() {
            @Override
            public void onMessage(int what, Object obj) {
                heard.add("always " + what);
            }
        };
        dispatcher.addListener(once);
        dispatcher.addListener(always);

        dispatcher.dispatch(1, null);
        dispatcher.dispatch(2, null);
        // Both dispatches are delivered in one idle, in the order sent.
        shadowOf(getMainLooper()).idle();
        dispatcher.removeListener(always);

        // once hears only 1 and always hears both, each message going to listeners in the order
        // they were added.
        assertEquals("[once 1, always 1, always 2]", heard.toString());
    }
}
