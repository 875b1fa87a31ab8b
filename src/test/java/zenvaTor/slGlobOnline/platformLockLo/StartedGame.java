package zenvaTor.slGlobOnline.platformLockLo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test base: each test runs on the launcher activity, started with its queued start-up run (3 s of looper time), and destroyed after it. */
public abstract class StartedGame {

    ActivityController<LauncherActivity> controller;
    conceptLiMemb activity;

    @Before
    public void startGame() {
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity = controller.get();
    }

    @After
    public void finishGame() {
        controller.pause().stop().destroy();
    }

    /** Waits until the GL thread has run everything queued before. */
    void drainGlThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        activity.runOnMainThread(done::countDown);
        assertTrue("the GL thread ran the engine calls queued before", done.await(10, TimeUnit.SECONDS));
    }
}
