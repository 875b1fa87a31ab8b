/*
 * Starts the launcher activity before each test and exercises the loading UI against it: the
 * overlay in the game's content layout, LoadingPopup, the square crop of ZoomImageView,
 * PannableImageView panning and ViewSizer. Showing and dismissing are followed by a main-looper
 * idle so that posted UI work runs before the assertions. The view tests use idleFor(100 ms) so
 * layout passes and short delayed posts complete before sizes are read.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.resources.StringDecoder;
import renleRio.itRelaDeb.bindingScoPa.HostServices;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.mechanismEquiSubs.OverlayController;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The loading screen, the loading popup and the square crop view, from the started app. */
@RunWith(RobolectricTestRunner.class)
public class LoadingScreensTest {
    ActivityController<LauncherActivity> controller;
    LauncherActivity activity;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume, so its content view and the
        // app's layouts exist before any test runs.
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        activity = controller.get();
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void loadingScreenIsShownOverTheGameAndRemovedWhenDismissed() {
        // The overlay layout comes from hardSoCallback. The test expects it to gain exactly one
        // RelativeLayout child on show and to be empty again after dismiss.
        RelativeLayout overlay = hardSoCallback.getContentLayout();
        OverlayController.showOverlay();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, overlay.getChildCount());
        assertTrue(overlay.getChildAt(0) instanceof RelativeLayout);
        // isAttachedToWindow confirms that the layout the overlay was added to is inside the
        // activity's window.
        assertTrue(overlay.isAttachedToWindow());
        OverlayController.dismissOverlay();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, overlay.getChildCount());
    }

    @Test
    public void loadingPopupShowsAndDismisses() {
        // The two string arguments are passed as they stand. The test only checks that the popup
        // shows and hides.
        LoadingPopup popup = new LoadingPopup(activity, "", "frames");
        popup.show();
        shadowOf(getMainLooper()).idle();
        assertTrue(popup.isShowing());
        popup.dismiss();
        // This check comes without an idle, so dismiss is expected to hide the popup at once.
        assertFalse(popup.isShowing());
    }

    @Test
    public void zoomViewCropsASquareInsideItsPadding() {
        // Binds Context.WINDOW_SERVICE in HostServices under a decoded name before the view is
        // created.
        HostServices.name(StringDecoder.decode((byte) 60, new byte[]{}, new byte[]{}), Context.WINDOW_SERVICE);
        ZoomImageView zoom = new ZoomImageView(activity);
        // The view is 300 px wide. With 30 px of padding on each side, 300 - 2 × 30 = 240 px are
        // left inside, which is the side of the square that the assertions expect.
        zoom.setHorizontalPadding(30);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(zoom, new ViewGroup.LayoutParams(300, 400));
        // The bitmap is 300×200, smaller than 240 px in height. The crop is still expected to be
        // 240×240, so its size follows the view's inner width.
        zoom.setImageBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        // Lets the layout pass and any delayed work run, so the view has its 300×400 size before
        // cropping.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Bitmap square = zoom.getCroppedBitmap();
        assertEquals(240, square.getWidth());
        assertEquals(240, square.getHeight());
    }

    @Test
    public void pannedViewStaysInsideItsBitmapAndASizedViewTakesItsNewHeight() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        PannableImageView pannable = new PannableImageView(activity);
        View sized = new View(activity);
        content.addView(pannable, new ViewGroup.LayoutParams(100, 100));
        content.addView(sized, new ViewGroup.LayoutParams(100, 100));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        pannable.setBitmap(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        pannable.pan(-20f, -20d);   // past the bitmap's top-left corner: not panned
        // Moves 20 px right and 30 px down. No position is asserted, so this step checks that
        // panning within the bitmap runs without error.
        pannable.pan(20f, 30d);

        ViewSizer sizer = new ViewSizer();
        sizer.setHeight(10);   // no view yet: nothing to size
        sizer.setView(sized);
        sizer.setHeight(40);
        // The view's height changes only after a layout pass, so getHeight is read after this
        // idle.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(40, sized.getHeight());
    }
}
