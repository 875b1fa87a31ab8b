/*
 * Drives the device services of the started game activity, inherited from StartedGame, the way the
 * engine calls them, and checks each one through Robolectric's shadow of the Android service.
 * Calls that post to the UI thread are followed by idling the main looper before any assertion.
 * Calls that hand results to the engine are followed by drainGlThread, so the queued engine work
 * runs within the test. Some tests first map a service name with HostServices.name onto the
 * Android service constant.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.HostServices;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device services the engine reaches through the started activity: audio focus, sound, battery, clipboard, relayout, the input panel, text forms, files, storage. */
@RunWith(RobolectricTestRunner.class)
public class DeviceServicesTest extends StartedGame {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void audioFocusChangesReachTheEngine() throws InterruptedException {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The listener the activity registered with its audio focus request is read back from the
        // shadow audio manager and called directly.
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audio).getLastAudioFocusRequest().listener;
        assertTrue(listener instanceof AudioFocusListener);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // drainGlThread lets the engine-thread work queued by the two focus changes finish within
        // this test.
        drainGlThread();
    }

    @Test
    public void batteryLevelFollowsTheBatteryBroadcast() {
        // the level and scale extras as the hidden-string stand-in names them
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(StringDecoder.decode((byte) 0x03E, new byte[]{}, new byte[]{}), 30)
                .putExtra(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x03E), 40));
        // Idling delivers the broadcast to the activity's receiver.
        shadowOf(getMainLooper()).idle();
        // Level 30 over scale 40 gives exactly 0.75, so the level is divided by the scale.
        assertEquals(0.75f, bordDeCl.getBatteryLevel(), 0f);
    }

    @Test
    public void clipboardCopyPutsTheTextOnTheClipboard() {
        // the clipboard service under the name the hidden-string stand-in gives it
        HostServices.name(StringDecoder.decode(new byte[]{}, (byte) -54, new byte[]{}), Context.CLIPBOARD_SERVICE);
        bordDeCl.copyToClipboard("code 42");
        // The copy is posted to the main looper, so it is idled before the clipboard is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("code 42", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void videoViewIsCreatedPlacedAndPlaysItsFile() throws InterruptedException {
        String path = "/sdcard/intro.mp4";
        // Registers the path with the shadow media player with a 5000 ms duration and no
        // preparation delay, so it prepares as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ViewHost.createVideo(2);
        // The rectangle is x 10, y 20, width 400, height 300; the assertions below read it back as
        // the left margin and the height.
        ViewHost.setVideoRect(2, 10, 20, 400, 300);
        ViewHost.setVideoSource(2, false, path);
        ViewHost.startVideo(2);
        shadowOf(getMainLooper()).idle();
        VideoPlayer player = ViewHost.instance.players.get(2);
        assertSame(activity.containerView, player.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) player.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(300, params.height);
        assertTrue("started once prepared", player.mediaPlayer.isPlaying());
        ViewHost.pauseVideo(2);
        shadowOf(getMainLooper()).idle();
        // Pausing after an idle stops playback on the player's media player.
        assertFalse(player.mediaPlayer.isPlaying());
        drainGlThread();
        ViewHost.removeVideo(2);
        shadowOf(getMainLooper()).idle();
        // indexOfChild gives -1 once the player is no longer in the container.
        assertEquals(-1, activity.containerView.indexOfChild(player));
    }

    @Test
    public void videoMessageQueuedForACollectedViewHostIsDropped() {
        ViewHost host = new ViewHost(activity);
        // A message with what 4 and arg1 2 is queued, then the host's weak reference is cleared
        // before the looper runs; the test passes when handling that message throws nothing.
        host.handler.obtainMessage(4, 2, 0, null).sendToTarget();
        host.handler.viewRef.clear(); // as the collector leaves it once the host is gone
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void soundEffectPlaysOnceItsFileIsLoaded() throws Exception {
        String path = folder.newFile("hit.ogg").getPath();
        // -2 marks that playEffect has not returned yet; the result must end up different from -1.
        int[] stream = {-2};
        // playEffect runs on its own thread as the engine would call it, and waits there until the
        // sound pool reports the file loaded.
        Thread engine = new Thread(() -> stream[0] = SoundManager.playEffect(path, false, 1f, 0f, 1f));
        engine.start();
        // Polls for up to 100 × 20 ms, two seconds, until the sound manager exists and holds the
        // file in its loading set; reporting the load earlier would find no waiting request.
        for (int i = 0; i < 100 && (SoundManager.instance == null || SoundManager.instance.loadingSounds.isEmpty()); i++) {
            Thread.sleep(20);
        }
        shadowOf(SoundManager.instance.soundPool).notifyPathLoaded(path, true);
        engine.join(5000);
        assertNotEquals(-1, stream[0]);
        assertTrue(shadowOf(SoundManager.instance.soundPool).wasPathPlayed(path));
        shadowOf(SoundManager.instance.soundPool).clearPlayed();
        // A second play of the file, now loaded, plays without waiting for another load.
        SoundManager.playEffect(path, true, 1f, 0.5f, 1f);
        assertTrue("a loaded file plays at once", shadowOf(SoundManager.instance.soundPool).wasPathPlayed(path));
    }

    @Test
    public void layoutLaysItselfOutAgainWhileRedrawing() {
        RedrawLayout layout = new RedrawLayout(activity);
        layout.setRedrawing(true);
        layout.layout(0, 0, 100, 100);
        assertFalse(layout.isLayoutRequested());
        // While redrawing, one REDRAW_INTERVAL after a layout pass the view asks for layout again;
        // with redrawing off, the same wait leaves no request.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(RedrawLayout.REDRAW_INTERVAL));
        assertTrue(layout.isLayoutRequested());
        layout.setRedrawing(false);
        layout.layout(0, 0, 100, 100);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(RedrawLayout.REDRAW_INTERVAL));
        assertFalse(layout.isLayoutRequested());
    }

    @Test
    public void inputPanelSubmitsItsTextAndCloses() throws InterruptedException {
        subRegisterRa.open("name", false);
        shadowOf(getMainLooper()).idle();
        // The panel is added to the activity's content layout, prefilled with the text given to
        // open.
        LinearLayout panel = subRegisterRa.instance.panel;
        assertSame(activity.contentLayout, panel.getParent());
        assertEquals("name", subRegisterRa.instance.input.getText().toString());
        ((Button) panel.getChildAt(1)).performClick();
        // The click on the panel's second child, its button, has removed the panel from the
        // layout.
        assertNull(panel.getParent());
        drainGlThread();
    }

    @Test
    public void textFormIsDrawnAndHandedToTheEngine() throws InterruptedException {
        destroyPar.createForm("Score 10", 1, Gravity.CENTER_HORIZONTAL, true, 24f, false);
        shadowOf(getMainLooper()).idle();
        // The form passes when both the main-thread drawing and the hand-off to the engine thread
        // finish without throwing.
        drainGlThread();
    }

    @Test
    public void fileHelperMakesTheDirectories() {
        File dir = new File(folder.getRoot(), "saves/slot1");
        // ensureDirectory creates the missing parent as well, saves and then slot1.
        FileUtils.ensureDirectory(dir.getPath());
        assertTrue(dir.isDirectory());
    }

    @Test
    public void storageReportsTheTableItCannotCreate() {
        assertFalse("the table's CREATE statement is a hidden string, a token under the stand-in", enclosingSt.init("game.db", "store"));
    }
}
