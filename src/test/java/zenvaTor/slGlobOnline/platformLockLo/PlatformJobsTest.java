package zenvaTor.slGlobOnline.platformLockLo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The platform jobs of the started game activity, each driven as the engine would call it. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {

    ActivityController<LauncherActivity> controller;
    LauncherActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity = controller.get();
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    /** Waits until the GL thread has run everything queued before. */
    void drainGlThread() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        activity.runOnMainThread(done::countDown);
        assertTrue("the GL thread ran the queued work", done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void runOnMainThreadRunsOnTheGlThread() throws InterruptedException {
        final Thread[] ranOn = new Thread[1];
        final CountDownLatch done = new CountDownLatch(1);
        activity.runOnMainThread(() -> {
            ranOn[0] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), ranOn[0]);
    }

    @Test
    public void accelerationReachesTheEngineOnTheGlThread() throws InterruptedException {
        plOpCompatible.onAcceleration(0.5f, -9.8f, 0.1f, 42L);
        drainGlThread();
    }

    @Test
    public void engineAlertShowsADialogThatItsButtonCloses() {
        activity.ovChec("title", "message");
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theGameRunsImmersiveFullScreen() {
        assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void staticHooksReachTheActivityAndItsWindow() {
        assertSame(activity, conceptLiMemb.getContext());
        conceptLiMemb.postValueToUi(0.25f);
        activity.arraCleForward(true);
        shadowOf(getMainLooper()).idle();
        assertEquals(0.25f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        activity.arraCleForward(false);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void activityResultsReachTheRegisteredListeners() {
        final int[] got = new int[2];
        PreferenceManager.OnActivityResultListener listener = (requestCode, resultCode, data) -> {
            got[0] = requestCode;
            got[1] = resultCode;
            return true;
        };
        bordDeCl.activityResultListeners.add(listener);
        try {
            Intent request = new Intent("pick");
            activity.startActivityForResult(request, 7);
            shadowOf(activity).receiveResult(request, 3, new Intent());
            assertEquals(7, got[0]);
            assertEquals(3, got[1]);
        } finally {
            bordDeCl.activityResultListeners.remove(listener);
        }
    }

    @Test
    public void imeSinkDeletesTheLastCharacterOnTheDeleteKey() {
        activity.overlayView.setText("ab");
        InputConnection connection = activity.overlayView.onCreateInputConnection(new EditorInfo());
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("a", activity.overlayView.getText().toString());
        connection.deleteSurroundingText(1, 0);
        assertEquals("", activity.overlayView.getText().toString());
    }

    @Test
    public void engineTextFieldIsCreatedChangedOpenedAndRemoved() throws InterruptedException {
        nestedOverloadPlac.createField(4, 10, 20, 300, 60, 16f);
        shadowOf(getMainLooper()).idle();
        StyledEditText field = (StyledEditText) nestedOverloadPlac.fields.get(4);
        assertSame(activity.containerView, field.getParent());
        assertEquals(View.GONE, field.getVisibility());
        nestedOverloadPlac.setInputType(4, 2);
        nestedOverloadPlac.setTextColor(4, 255, 255, 0, 0);
        nestedOverloadPlac.openField(4, "hello");
        shadowOf(getMainLooper()).idle();
        assertEquals("the class of type 2 with the plain-text variant it was created with", 4098 | 1, field.getInputType());
        assertEquals(0xffff0000, field.getCurrentTextColor());
        assertEquals(View.VISIBLE, field.getVisibility());
        assertTrue(field.hasFocus());
        assertEquals("hello", field.getText().toString());
        activity.glView.requestFocus();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, field.getVisibility());
        drainGlThread();
        nestedOverloadPlac.removeField(4);
        shadowOf(getMainLooper()).idle();
        assertFalse(nestedOverloadPlac.fields.containsKey(4));
        assertEquals(-1, activity.containerView.indexOfChild(field));
    }
}
