/*
 * Shows a full-screen, non-interactive popup with a loading animation on top of an activity.
 * show() builds a root layout, a container layout and a centered ImageView, reusing any it built
 * before, and wraps the root in a PopupWindow. It then posts a PopupShowTask on the activity's
 * content view to attach the window. The type string picks one of two animations: a single asset
 * image rotated endlessly, or a looping AnimationDrawable built from every file in an asset
 * folder. dismiss() clears the view animations and closes the window, and both show() and
 * dismiss() do nothing when the activity is missing or finishing.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.InputStream;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * Manages loading popup window
 */
public class LoadingPopup {
    private Activity activity;
    private String loadingType;
    /**
     * Created on the first show() call and reused afterwards; its content is rootLayout.
     */
    PopupWindow popupWindow;
    /**
     * Built on the first frame-animation show and reused, so the asset folder is only read once.
     */
    private AnimationDrawable frameAnimation;
    /**
     * Container that holds spinnerView; once it is non-null, its type-specific setup in show() is
     * skipped on every later call.
     */
    private RelativeLayout frameLayout;
    private RelativeLayout rootLayout;
    private ImageView spinnerView;
    private AlphaAnimation fadeIn;
    private AlphaAnimation fadeOut;
    private Animation.AnimationListener fadeOutListener;
    private String assetPath;
    /**
     * Records the last requested state: show() sets it and dismiss() clears it, even when either
     * returns early.
     */
    boolean shown = true;

    /**
     * Instantiate a LoadingPopup object
     *
     * @param activity    The application's activity
     * @param loadingPath The asset path of the spinner image or of the frame folder
     * @param type        Selects between the rotating image and the frame animation
     */
    public LoadingPopup(Activity activity, String loadingPath, String type) {
        // Only stores the arguments; no view is created and no asset is opened until show().
        this.assetPath = loadingPath;
        this.activity = activity;
        this.loadingType = type;
    }

    /**
     * Setup animations for the layout
     */
    private void setupAnimations() {
        // The fade animations are created once, but their properties are reapplied on every call.
        if (fadeIn == null) {
            fadeIn = new AlphaAnimation(0, 1);
        }

        fadeIn.setFillAfter(true);
        // A 20 ms fade is close to instant; fillAfter keeps the final alpha once it ends.
        fadeIn.setDuration(20);
        fadeIn.setInterpolator(new LinearInterpolator());

        if (fadeOut == null) {
            fadeOut = new AlphaAnimation(1, 0);
        }

        fadeOut.setFillAfter(true);
        fadeOut.setDuration(20);
        fadeOut.setInterpolator(new LinearInterpolator());

        if (fadeOutListener == null) {
            // Created once and given this popup, so it can refer back to it when the fade-out
            // ends.
            fadeOutListener = new AnimationEndListener(this);
        }

        fadeOut.setAnimationListener(fadeOutListener);
    }

    public void show() {
        // The flag is set before the activity check, so it reads true even when show() returns
        // without building anything.
        shown = true;
        setupAnimations();

        if (activity == null || (activity != null && activity.isFinishing())) {
            return;
        }

        if (rootLayout == null) {
            rootLayout = new RelativeLayout(activity);
        }

        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootParams);

        // Load frame images, if applicable
        RelativeLayout.LayoutParams spinnerParams;
        // Density turns dp into pixels, and adding 0.5f rounds to the nearest pixel: at density
        // 2.0, 80 dp gives 160.5, stored as 160 px.
        float scale = activity.getResources().getDisplayMetrics().density;

        if (spinnerView == null) {
            AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e), StringDecoder.decode(new byte[]{}, (byte) 0x2e, new byte[]{}));
            spinnerView = new ImageView(activity);
        }

        // The spinner square is 80 dp for the rotating-image type and 160 dp for the frame type.
        int frame_size = (int) ((StringDecoder.decode(new byte[]{}, (byte) 0x2e, new byte[]{}).equals(loadingType)
                ? 80.0f
                : 160.0f) * scale + 0.5f);

        spinnerParams = new RelativeLayout.LayoutParams(frame_size, frame_size);
        spinnerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        spinnerView.setLayoutParams(spinnerParams);

        // For the rotating type, the container is a 180 dp square with a background image from
        // assets, and the spinner sits inside it.
        if (StringDecoder.decode(new byte[]{}, (byte) 0x2e, new byte[]{}).equals(loadingType)) {
            if (frameLayout == null) {
                try {
                    frameLayout = new RelativeLayout(activity);
                    int waveFrameSize = (int) (180.0f * scale + 0.5f);
                    RelativeLayout.LayoutParams animParams = new RelativeLayout.LayoutParams(waveFrameSize, waveFrameSize);
                    frameLayout.setLayoutParams(animParams);

                    InputStream ims = activity.getAssets().open(StringDecoder.decode(new byte[]{}, (byte) 0x2e, new byte[]{}));

                    if (ims == null) {
                        AppLogger.logWarning(StringDecoder.decodeLeading((byte) 0x2e, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e));
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeStream(ims);
                        ims.close();
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        frameLayout.setBackground(drawable);

                        // animParams is the same object passed to setLayoutParams above, so this
                        // centering rule still applies when the container is laid out.
                        animParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        rootLayout.addView(frameLayout);

                        frameLayout.addView(spinnerView);
                    }
                } catch (Exception e) {
                    AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e), e.getMessage());
                }
            }

        } else {
            // For the frame type, the container fills the root by sharing rootParams.
            if (frameLayout == null) {
                frameLayout = new RelativeLayout(activity);
                frameLayout.setLayoutParams(rootParams);
                rootLayout.addView(frameLayout);

                frameLayout.addView(spinnerView);
            }
        }

        if (popupWindow == null) {
            popupWindow = new PopupWindow(rootLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Attach popup as late as possible
        View rootView = activity.getWindow().findViewById(android.R.id.content);
        // The attach is posted to the content view's queue rather than done here; with no content
        // view, the popup is never attached.
        if (rootView != null) {
            rootView.post(new PopupShowTask(this, rootView));
        }

        // A non-touchable, non-focusable window lets touches and key focus stay with the activity
        // underneath.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);

        // Both the container fade and the spinner animation below start right away, even though
        // the window is attached later.
        frameLayout.startAnimation(fadeIn);

        if (StringDecoder.decode(new byte[]{}, (byte) 0x2e, new byte[]{}).equals(loadingType)) {
            // The image is decoded again on every show() call and spun 0 to 360 degrees around its
            // center; with a linear interpolator and 900 ms per turn, it turns at a constant speed
            // and restarts forever.
            try {
                InputStream ims = activity.getAssets().open(assetPath);
                Bitmap bitmap = BitmapFactory.decodeStream(ims);
                ims.close();
                spinnerView.setImageBitmap(bitmap);
                Animation rotateAnim = new RotateAnimation(
                        0,
                        360,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                rotateAnim.setDuration(900L);
                rotateAnim.setFillAfter(true);
                rotateAnim.setRepeatCount(RotateAnimation.INFINITE);
                rotateAnim.setRepeatMode(Animation.RESTART);
                rotateAnim.setInterpolator(new LinearInterpolator());

                spinnerView.startAnimation(rotateAnim);

            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e), StringDecoder.decode(new byte[]{}, (byte) 0x2e, new byte[]{}) + e.getMessage());
            }

        } else {
            // Each file listed in the folder becomes one 30 ms frame, in listing order: 20 files
            // give a 600 ms loop. An empty folder gives an animation with no frames.
            try {
                if (frameAnimation == null) {
                    frameAnimation = new AnimationDrawable();
                    String[] assets = activity.getAssets().list(assetPath);
                    for (int i = 0; i < assets.length; i++) {
                        InputStream is = activity.getAssets().open(assetPath + File.separator + assets[i]);
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        frameAnimation.addFrame(drawable, 30);
                    }

                    frameAnimation.setOneShot(false);
                    spinnerView.setBackgroundDrawable(frameAnimation);
                }

                // Start the animation
                AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e));
                frameAnimation.start();
            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e), StringDecoder.decode(new byte[]{}, (byte) 0x2e, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * Clears only the view animations, that is the fade on the container and the rotation on the
     * spinner.
     */
    public void clearAnimations() {
        if (frameLayout != null) {
            frameLayout.clearAnimation();
        }
        if (spinnerView != null) {
            spinnerView.clearAnimation();
        }
    }

    public void dismiss() {
        // The flag is cleared before any check, so it reads false even when the window is left
        // open because the activity is finishing.
        shown = false;
        AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e));

        if (popupWindow != null && popupWindow.isShowing()) {
            AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e), StringDecoder.decode(new byte[]{}, (byte) 0x2e, new byte[]{}));
            if (activity == null || (activity != null && activity.isFinishing())) {
                return;
            }

            AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e), StringDecoder.decodeLeading((byte) 0x2e, new byte[]{}, new byte[]{}));
            // Errors from closing the window are logged and swallowed.
            try {
                clearAnimations();
                popupWindow.dismiss();
            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x2e) + e.getMessage());
            }
        }
    }

    /**
     * Reports the window's actual state, which can differ from the shown flag.
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
