/*
 * Tests the UI services the engine reaches through hardSoCallback, textImp, UrlOpener and a few
 * helpers, each against a launcher activity started fresh in start. Work the app hands back to the
 * engine is captured in engineQueue through setUiPoster. lastEngineTask takes the newest entry and
 * checks its type, so a test can read fields such as the clicked button and then run the task.
 * Service names the code looks up are first mapped to real services with HostServices. Main-thread
 * work is flushed with the Robolectric looper before each assertion.
 */
package renleRio.itRelaDeb.bindingScoPa;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.hooks.ActivityLifecycle;
import renleRio.itRelaDeb.bindingScoPa.hooks.ErrorReporter;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The UI services the engine asks the hub for, each from the started app. */
@RunWith(RobolectricTestRunner.class)
public class UiServicesTest {
    ActivityController<LauncherActivity> controller;
    LauncherActivity activity;
    /** Stands for the engine thread: what the app hands to it. */
    final List<Runnable> engineQueue = new CopyOnWriteArrayList<>();

    @Before
    public void start() {
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Idled so work posted during startup has run before the test begins.
        shadowOf(getMainLooper()).idle();
        activity = controller.get();
        // The poster is replaced so tasks meant for the engine pile up in the list instead of
        // running.
        hardSoCallback.setUiPoster(engineQueue::add);
    }

    @After
    public void finish() {
        // Tears down only an activity that is not yet destroyed.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Runnable> T lastEngineTask(Class<T> type) {
        // With an empty queue this throws; a newest task of another kind fails the type check.
        Runnable task = engineQueue.get(engineQueue.size() - 1);
        assertTrue(type.isInstance(task));
        return type.cast(task);
    }

    @Test
    public void engineDialogShowsItsPartsAndSendsThePressedButtonBack() {
        // The dialog's parts are set one by one before it is shown; the 7 passed last comes back
        // as the clicked value in the click task.
        textImp.compileGuaDefine("Save?");
        textImp.encPrecedence("Keep the progress");
        textImp.bracIterator("slot 1");
        textImp.deSlComputer("Yes");
        textImp.onliHand("Later");
        textImp.destOverride("No");
        textImp.instantiatedBooleanBest(7);
        // The posted select task is run by hand, standing in for the engine thread.
        lastEngineTask(SelectIndexTask.class).run();
        // ovChec shows the dialog once the main looper is idled.
        textImp.ovChec();
        shadowOf(getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Keep the progress", shadowOf(dialog).getMessage().toString());
        // dispArraySlid returns the item text set above.
        assertEquals("slot 1", textImp.dispArraySlid());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        ClickForwardTask forward = lastEngineTask(ClickForwardTask.class);
        assertEquals(7, forward.clicked);
        // Pressing the neutral button is reported as which 1, next to the 7 given earlier.
        assertEquals(1, forward.which);
        forward.run();
    }

    @Test
    public void appInfoDialogIsShownAndCancelTellsTheListener() {
        final List<String> calls = new ArrayList<>();
        // Records the callbacks in order; the expected order is shown then cancel, with no
        // confirm.
        compileEvSubscript.setStateListener(new StateListener() {
            public void onStart() {
                calls.add("confirm");
            }

            public void onStop() {
                calls.add("cancel");
            }

            public void onShown() {
                calls.add("shown");
            }
        });
        // Maps the decoded name the dialog code looks up to the window service, which its width
        // setting goes through.
        HostServices.name(StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) -87), Context.WINDOW_SERVICE);
        hardSoCallback.showAppInfoDialog();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Width is 90% of the screen width, cut to an int: a 320 px screen gives 288.
        assertEquals((int) (screenWidth * 0.9), dialog.getWindow().getAttributes().width);
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(activity.getApplicationInfo().loadLabel(activity.getPackageManager()), shadowOf(dialog).getTitle());
        // The negative button closes the dialog and reaches the listener's onStop.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("shown", "cancel"), calls);
        // Clears the static listener so later tests don't record into this list.
        compileEvSubscript.setStateListener(null);
    }

    @Test
    public void vibrationRunsOnceInAPatternAndIsCancelled() {
        // Three decoded names used by the vibration code are all pointed at the vibrator service.
        HostServices.name(StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}), Context.VIBRATOR_SERVICE);
        HostServices.name(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 79), Context.VIBRATOR_SERVICE);
        HostServices.name(StringDecoder.decodeSeedFirst((byte) 30, new byte[]{}, new byte[]{}), Context.VIBRATOR_SERVICE);
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        hardSoCallback.vibrate(120);
        shadowOf(getMainLooper()).idle();
        assertEquals(120, shadowOf(vibrator).getMilliseconds());

        // The pattern sums to 0+100+50+100 = 250 ms, and true asks for it to repeat; 30 ms of
        // looper time lets the posted call run.
        hardSoCallback.vibratePattern(new long[]{0, 100, 50, 100}, true, 20);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(30));
        // The vibrator gets the pattern with two zeros added at the end, and repeat index 0 starts
        // each round over from the beginning.
        assertArrayEquals(new long[]{0, 100, 50, 100, 0, 0}, shadowOf(vibrator).getPattern());
        assertEquals(0, shadowOf(vibrator).getRepeat());
        // 250 is the pattern's total length.
        assertEquals(250, hardSoCallback.remainingVibrationMs);

        hardSoCallback.cancelVibration();
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(vibrator).isCancelled());
        // Cancelling resets the remaining time to 0.
        assertEquals(0, hardSoCallback.remainingVibrationMs);
    }

    @Test
    public void clipboardIsCopiedAndItsTextGoesToTheEngine() {
        // Points the decoded name at the clipboard service for both copy and read.
        HostServices.name(StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}), Context.CLIPBOARD_SERVICE);
        hardSoCallback.copyToClipboard("code 42");
        shadowOf(getMainLooper()).idle();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The clip is set from outside so the read direction can be checked on its own.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "pasted"));
        hardSoCallback.readClipboard();
        shadowOf(getMainLooper()).idle();
        ClipboardTextTask delivered = lastEngineTask(ClipboardTextTask.class);
        // The read text reaches the engine as a posted task, not as a return value.
        assertEquals("pasted", delivered.text);
        delivered.run();
    }

    @Test
    @Config(shadows = ShadowFileImageDecoder.class)
    public void imageIsSavedToTheGalleryAndScannedAndTheResultGoesToTheEngine() throws Exception {
        File picture = new File(activity.getCacheDir(), "shot.png");
        // Writes a real 4x4 PNG for the saver to decode; the shadow on this test covers the file
        // form of decoding.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        hardSoCallback.saveImageToGallery(picture.getPath());
        // Saving runs off the main thread, so this polls up to 100 times, 50 ms apart, until a
        // task reaches engineQueue.
        for (int i = 0; i < 100 && engineQueue.isEmpty(); i++) {
            Thread.sleep(50);
        }
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // The newest broadcast is the scan request, and its data ends with the saved file's path.
        assertTrue(sent.get(sent.size() - 1).getDataString().endsWith(picture.getPath()));
        EngineMessageTask result = lastEngineTask(EngineMessageTask.class);
        // The engine is told the decoded message constant as the result.
        assertEquals(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 30), result.message);
        result.run();
    }

    @Test
    public void urlOpensInTheBrowserWithItsSchemePrefix() {
        // No scheme is given, so the opened intent's data is the decoded prefix followed by the
        // text.
        UrlOpener.openUrl("example.org/news");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -74) + "example.org/news", opened.getDataString());
        UrlOpener.openUrl("");
        // An empty url starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitFinishesTheActivitiesAndEndsTheProcessAfterADelay() throws Exception {
        // Maps the decoded name to the activity service, used while finishing the app.
        HostServices.name(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -52), Context.ACTIVITY_SERVICE);
        final List<Integer> exits = new ArrayList<>();
        SecurityManager previous = System.getSecurityManager();
        // Lets every permission through but turns each exit into a recorded status and a
        // SecurityException, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Synchronized because exits arrive from a thread other than the test's.
                synchronized (exits) {
                    exits.add(status);
                }
                throw new SecurityException("exit " + status);
            }
        });
        try {
            hardSoCallback.exitApp();
            Thread.sleep(200);
            // Still empty after 200 ms, so the exit comes after a delay, not at once.
            assertTrue(exits.isEmpty());
            // A refused exit is followed by a second one from the exit's error path: the guard stays until both came.
            for (int i = 0; i < 600 && exits.size() < 2; i++) {
                Thread.sleep(50);
            }
        } finally {
            // Restores the earlier manager even when a wait or assertion throws.
            System.setSecurityManager(previous);
        }
        // The first exit asks for status 0.
        assertEquals(Integer.valueOf(0), exits.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startUpLogoReleasesTheStartThenLeavesTheIcon() {
        // setup alone has already released the start.
        assertTrue(hardSoCallback.startReleased);
        ImageView logo = hardSoCallback.logoView;
        // The logo sits in the overlay root, which is added under the activity's content view.
        assertEquals(hardSoCallback.overlayRoot, logo.getParent());
        assertEquals(activity.findViewById(android.R.id.content), hardSoCallback.overlayRoot.getParent());
        // After three seconds the logo is removed and the app icon takes its place in the same
        // overlay.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(logo.getParent());
        assertEquals(hardSoCallback.overlayRoot, hardSoCallback.appIconView.getParent());
        assertTrue(hardSoCallback.logoReplaced);
    }

    @Test
    public void identifierAndHooksAnswerAsWritten() {
        // Both identifier calls give an empty string, and the activity code is 0.
        assertEquals("", IdentifierProvider.getIdentifier(activity));
        assertEquals("", IdentifierProvider.logIdentifier(activity));
        assertEquals(0, ImageHelper.getActivityCode(activity));
        // The two hooks run without finishing the activity.
        ErrorReporter.reportError(new IllegalStateException());
        ActivityLifecycle.onActivityStarted(activity);
        assertFalse(activity.isFinishing());
    }
}
