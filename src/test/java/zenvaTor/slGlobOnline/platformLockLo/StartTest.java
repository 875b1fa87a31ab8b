/*
 * Asserts on the activity that StartedGame launches and runs through 3 s of looper time before
 * each test and tears down after it. The checks read the activity's fields and the static state of
 * bordDeCl, conceptLiMemb, hardSoCallback and ResumedActivityTracker. They cover the view tree, a
 * duplicate launch, the pause and resume round trip, and a manifest without meta-data.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends StartedGame {

    @Test
    public void launcherStartsToTheGameScreenOnTheEngine() {
        assertNotNull("the engine answered biClEve", activity.eglConfig);
        assertTrue(bordDeCl.nativeLoaded);
        assertNotNull(activity.handler);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.rootView, content.getChildAt(0));
        ViewGroup container = activity.containerView;
        assertSame(activity.rootView, container.getParent());
        // The container holds four children in this order: overlayView, glView, an unnamed
        // RelativeLayout, then overlayLayout. Any change in that order breaks the index checks 0
        // to 3 below.
        assertEquals(4, container.getChildCount());
        assertSame(activity.overlayView, container.getChildAt(0));
        assertSame(activity.glView, container.getChildAt(1));
        assertSame(activity.overlayView, activity.glView.overlayView);
        assertSame(activity.readyCallback, activity.glView.engineRenderer);
        assertTrue(container.getChildAt(2) instanceof RelativeLayout);
        assertSame(activity.overlayLayout, container.getChildAt(3));
    }

    @Test
    public void duplicateLaunchFinishesAndLeavesTheGameActivityInPlace() {
        ActivityController<LauncherActivity> duplicate = Robolectric.buildActivity(LauncherActivity.class);
        // A launcher that is not the task root stands for a second launch onto the running task;
        // the flag must be set before create() runs onCreate.
        shadowOf(duplicate.get()).setIsTaskRoot(false);
        duplicate.create();
        assertTrue(duplicate.get().isFinishing());
        // The static context and host activity still point at the first activity, so the finishing
        // duplicate did not replace them.
        assertSame(activity, conceptLiMemb.getContext());
        assertSame(activity, hardSoCallback.getHostActivity());
    }

    @Test
    public void pauseAndResumeReachTheSession() {
        assertSame(activity, bordDeCl.getCurrentActivity());
        controller.pause();
        assertNull(bordDeCl.getCurrentActivity());
        assertNull(ResumedActivityTracker.resumedActivity);
        controller.resume();
        // Idling runs any work the resume posted before the current activity is checked.
        shadowOf(getMainLooper()).idle();
        assertSame(activity, bordDeCl.getCurrentActivity());
        assertSame(activity, ResumedActivityTracker.resumedActivity);
    }

    @Test
    public void engineLoadWithNoLibraryNameIsNotFlaggedAsLoaded() {
        // a launch whose manifest carries no meta-data naming the engine library
        ApplicationInfo app = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo;
        Bundle named = app.metaData;
        app.metaData = null;
        try {
            // The flag is reset first because start-up already set it, so a false result shows
            // that loadNativeLibrary did not set it.
            bordDeCl.setNativeLoaded(false);
            activity.loadNativeLibrary();
            assertFalse(bordDeCl.nativeLoaded);
        } finally {
            // The bundle is put back even when the assertion fails, before the @After teardown
            // runs on the same package info.
            app.metaData = named;
        }
    }
}
