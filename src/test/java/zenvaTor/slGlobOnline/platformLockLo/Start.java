/*
 * Prints a report of one launcher session instead of asserting anything. The test steps the
 * activity through setup, then pause and stop, then destroy, and idles the main looper after each
 * step so that posted work has run before state is read. It reads the static modules map and
 * currentActivity of magiPr and the calls of TenjinTracker.sdkInstance. Two helpers turn the
 * module states and the view tree into text.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.ads.loader.AdLoader;
import renleRio.adStartup.scopeBitwise.magiPr;
import renleRio.itRelaDeb.bindingScoPa.tenjin.TenjinTracker;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the launcher activity from the manifest is started by Robolectric as its host, the
 * main looper runs the start-up logo and then the queued start-up (3 s of looper time), and the log and the view tree are printed.
 * {@code mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // setup() runs create, start, postCreate, resume and visible, so the decor view printed
        // below exists by then.
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Advances the main looper's clock by 3 s and runs every task due by then, delayed posts
        // included.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("log " + item.type + " " + item.tag + ": " + item.msg);
        }
        System.out.println("application: " + controller.get().getApplication().getClass().getName());
        System.out.println("view tree of " + controller.get().getClass().getName() + ":");
        print(controller.get().getWindow().getDecorView(), "  ");
        System.out.println("session start-up: ad SDK initialised " + AppLovinSdk.getInstance(controller.get()).isInitialized()
                + ", ad modules " + magiPr.modules.keySet() + " attached to " + magiPr.currentActivity
                + ", attribution SDK built with calls " + TenjinTracker.sdkInstance.calls);
        controller.pause().stop();
        // Runs the tasks posted by pause and stop before modules(true) reads the states.
        shadowOf(getMainLooper()).idle();
        System.out.println("session paused and stopped: ad modules paused " + modules(true));
        controller.destroy();
        shadowOf(getMainLooper()).idle();
        System.out.println("session destroyed: ad modules running " + modules(false));
    }

    /**
     * Gives one boolean per module in the map's iteration order, separated by spaces: isPaused
     * when paused is true, otherwise isRunning. Two paused modules give "true true".
     */
    static String modules(boolean paused) {
        StringBuilder states = new StringBuilder();
        for (AdLoader module : magiPr.modules.values()) {
            states.append(paused ? module.isPaused() : module.isRunning()).append(' ');
        }
        return states.toString().trim();
    }

    /**
     * Depth-first: each child is indented two spaces more than its parent, and a view that is not
     * VISIBLE is marked hidden.
     */
    static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
