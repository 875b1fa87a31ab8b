/*
 * Builds and runs a loading overlay for an Activity. show() reads the screen size and
 * configuration values, assembles a RelativeLayout container, attaches it to the layout returned
 * by hardSoCallback.getContentLayout(), and then starts one of two things depending on mode: a
 * configurable progress-bar layout or an asset-based frame animation. Positions and sizes come
 * from JSON slot strings, which parseSlot scales from a design size to the screen and stores in
 * layoutSpecs; slots 0 to 4 back the overlay, the texts, the bar background, the progress fill and
 * the percentage text. progress is raised by advanceProgress, the fill width is animated through
 * progressAnimator by animateProgress and stopProgressAnimation, and progressRunnable is posted on
 * handler. reset(), also reached through skipAnimation(), tears this down, and views only exist
 * after show() has run.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.StringUtils;
import renleRio.asDesSta.lib.imageloader.ImageLoader;
import renleRio.asDesSta.lib.imageloader.util.BitmapDecoder;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.efficiencyLo.OrientationController;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.cache.DefaultCache;
import renleRio.itRelaDeb.bindingScoPa.mechanismEquiSubs.DisplayConfig;

public class SplashView {
    /**
     * Tag passed to AppLogger throughout; set once in the static initializer and shared by every
     * instance.
     */
    private static final String logTag;
    /**
     * Static, so one value is shared by all instances and kept between show() calls. show() sets
     * it true from configuration checks, and nothing in the class sets it back to false. The
     * loadImage calls in show() run only while it is true.
     */
    private static boolean hasError;
    /**
     * Compared with mode in show() to choose the configurable layout over the single centered
     * loading image.
     */
    private static String typeKey;
    private static final String[] EMPTY_NAMES;
    /**
     * Asset folder whose entries become the frames of frameAnimation in the non-configurable
     * branch of show().
     */
    private String assetDir;
    Activity activity;
    Handler handler;
    TextView countView;
    TextView secondaryTextView;
    /**
     * Width ratio of screen to design size, stored by the last successful parseSlot; scaleDp
     * multiplies text sizes by it. It starts at 1, so sizes stay unscaled until a slot parses.
     */
    private double scale;
    private Animation.AnimationListener fadeListener;
    /**
     * show() sets this true and only attaches container to rootLayout while it is true;
     * skipAnimation() clears it.
     */
    private boolean animationEnabled;
    private RelativeLayout frameLayout;
    private RelativeLayout rootLayout;
    /**
     * Created only while null, so the frames decoded on the first show() are reused by later
     * calls.
     */
    private AnimationDrawable frameAnimation;
    private RelativeLayout container;
    private int screenWidth;
    private int screenHeight;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    /**
     * True from show() until reset(); read through isInitialized().
     */
    private boolean initialized;
    private ImageView loadingImage;
    private String mode;
    ObjectAnimator progressAnimator;
    /**
     * Percentage that drives the fill width and the count text. The random path of advanceProgress
     * holds it at 99 at most, and stopProgressAnimation forces it to 100.
     */
    int progress;
    /**
     * Value of progress just before stopProgressAnimation forces 100; the final fill animation
     * starts from the width matching it.
     */
    int lastProgress;
    JSONObject configJson;
    private String labelText;
    /**
     * Wraps progressImage so progressAnimator can set a property on a plain object rather than on
     * the view.
     */
    private ViewSizer progressTarget;
    ImageView backgroundImage;
    ImageView overlayImage;
    /**
     * Duration in ms of one pass of typingAnimator; 400 is used when configuration gives none or
     * gives zero.
     */
    private int typingDelay;
    private ValueAnimator typingAnimator;
    String titleText;
    /**
     * Duration in ms given to progressAnimator when animateProgress first builds it.
     */
    int animationDuration;
    /**
     * Inclusive upper bound of the random step that advanceProgress adds when no higher target
     * arrives.
     */
    private int maxJitter;
    /**
     * Five layout slots filled by parseSlot. A null slot means the slot was never configured or
     * failed before its object was created, and show() skips the matching view. The array outlives
     * reset(), so a slot filled by an earlier show() still counts in a later one.
     */
    DisplayConfig[] layoutSpecs;
    /**
     * Posted by postProgressUpdate and removed in stopProgressAnimation and reset(); it is bound
     * to this instance at construction.
     */
    Runnable progressRunnable;
    ImageView frameImage;
    /**
     * Frame animation assembled from drawable resources named in configuration; reset() stops it
     * but keeps the object.
     */
    AnimationDrawable iconAnimation;
    ImageView progressImage;
    
    static {
        logTag = StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]);
        SplashView.hasError = false;
        SplashView.typeKey = StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]);
        EMPTY_NAMES = new String[0];
    }
    
    /**
     * Only stores the activity, asset folder and mode, and sets defaults. No view or handler
     * exists until show() runs.
     */
    public SplashView(final Activity activity, final String assetDir, final String mode) {
        this.animationEnabled = true;
        this.progress = 0;
        this.lastProgress = 0;
        // Placeholder only: show() replaces labelText with the configured value, or a decoded
        // default when that value is null.
        this.labelText = StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]);
        this.typingDelay = 400;
        this.animationDuration = 250;
        this.maxJitter = 5;
        this.scale = 1;
        this.layoutSpecs = new DisplayConfig[5];
        this.progressRunnable = new ProgressPoller(this);
        this.assetDir = assetDir;
        this.activity = activity;
        this.mode = mode;
    }
    
    /**
     * Decodes a byte range of the UTF-8 form of utf8Text back to a String, then removes every
     * match of a decoded regex. The length is clamped to the bytes remaining after byteOffset: a
     * 10-byte string with offset 4 and length 20 reads 6 bytes. An offset beyond the end makes the
     * length negative, and the String constructor throws. A cut through a multi-byte character
     * decodes to replacement characters.
     */
    static String truncateUtf8Bytes(final String utf8Text, final int byteOffset, final int byteLength) {
        final Charset utf_8 = StandardCharsets.UTF_8;
        final byte[] bytes = utf8Text.getBytes(utf_8);
        return new String(bytes, byteOffset, Math.min(byteLength, bytes.length - byteOffset), utf_8).replaceAll(StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]), "");
    }
    
    /**
     * handler is null before show() and after reset(); in those states nothing is posted.
     */
    private void postProgressUpdate() {
        if (this.handler != null) {
            this.handler.post(this.progressRunnable);
        }
    }
    
    /**
     * Multiplies by the width ratio from the last parsed slot, so 20 at scale 1.5 gives 30.
     * Callers pass the result to setTextSize with unit 0, which means raw pixels.
     */
    private float scaleDp(final int dp) {
        return (float)(this.scale * dp);
    }
    
    /**
     * Looks up a bitmap in up to three tiers. First comes ImageLoader's cache. Next come bytes
     * from hardSoCallback.forOveAsse, decoded and cached on success. Last, only when those bytes
     * exist but fail to decode, comes a bundled asset. The callback runs synchronously on the
     * calling thread, at most once. When the bytes are missing, or the asset cannot be opened, it
     * is not called at all.
     */
    private void loadImage(final String splashImagePath, final int targetWidth, final int targetHeight, final BitmapCallback bitmapCallback) {
        final ImageLoader instance = ImageLoader.getInstance(this.activity);
        Bitmap bitmap;
        if ((bitmap = instance.loadBitmap(splashImagePath)) == null) {
            final byte[] engineBytes = hardSoCallback.forOveAsse(splashImagePath);
            if (engineBytes != null) {
                final Bitmap decoded = BitmapDecoder.decodeSampled(engineBytes, 0, engineBytes.length, 0, 0);
                if (decoded != null) {
                    // Caching the decoded bitmap under the same path lets the next call for this
                    // path return from the first tier.
                    ImageLoader.getInstance(this.activity).cacheBitmap(splashImagePath, decoded);
                    bitmapCallback.onBitmapReady(decoded);
                    AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99) + decoded.toString());
                }
                else {
                    // Fall back to the bundled asset of the same name
                    final AssetManager assets = this.activity.getAssets();
                    try {
                        // replaceFirst treats the decoded argument as a regex and strips its first
                        // match from the path to form the asset name.
                        final InputStream open = assets.open(splashImagePath.replaceFirst(StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]), ""));
                        if (open == null) {
                            AppLogger.logInfo(SplashView.logTag, splashImagePath + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99));
                        }
                        else {
                            final Bitmap decodeStream = BitmapFactory.decodeStream(open);
                            // The stream is closed only after a decode attempt. An IOException
                            // from open or close lands in the catch below, and the callback is
                            // skipped.
                            open.close();
                            if (decodeStream == null) {
                                AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) + splashImagePath);
                            }
                            // Called even when decodeStream returned null, so each callback must
                            // accept a null bitmap.
                            bitmapCallback.onBitmapReady(decodeStream);
                        }
                    }
                    catch (IOException ex) {
                        AppLogger.logWarning(SplashView.logTag, ex.getMessage());
                    }
                }
            }
            else {
                AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]));
            }
        }
        else {
            bitmapCallback.onBitmapReady(bitmap);
        }
    }
    
    /**
     * Parses one JSON slot into layoutSpecs[slotIndex], scaling its numbers from a design size
     * read from configuration to the screen size. show() uses timeout and priority as width and
     * left margin, scaled by the width ratio, and flags and retryCount as height and bottom
     * margin, scaled by the height ratio. Example: a design width of 1080 on a 720-pixel screen
     * gives 0.667, so 300 becomes 200. Empty input returns without touching the slot, and any
     * failure is only logged.
     */
    private void parseSlot(final String slotJson, final int slotIndex) {
        if (TextUtils.isEmpty(slotJson)) {
            return;
        }
        // Local copies of the fields that readScreenSize fills; show() calls it before any
        // parseSlot, so these are current.
        final int screenHeight = this.screenHeight;
        final int screenWidth = this.screenWidth;
        AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) + screenHeight + StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]) + screenWidth);
        try {
            this.configJson = new JSONObject(slotJson);
            final String designSize = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99), this.activity);
            final JSONObject designJson = new JSONObject(designSize);
            final double designWidth = designJson.getDouble(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99));
            final double designHeight = designJson.getDouble(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99));
            // Scale factors from the design size to the actual screen size
            final double scale = screenWidth / designWidth;
            final double scale2 = screenHeight / designHeight;
            // Only the width ratio is kept. Each successful parse overwrites it, so the last slot
            // parsed sets the scale for text sizes.
            this.scale = scale;
            AppLogger.logInfo(SplashView.logTag, slotIndex + StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]) + this.configJson + StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) + this.scale);
            (this.layoutSpecs[slotIndex] = new DisplayConfig()).timeout = (int)(this.configJson.getDouble(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99)) * scale);
            this.layoutSpecs[slotIndex].flags = (int)(this.configJson.getDouble(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99)) * scale2);
            this.layoutSpecs[slotIndex].priority = (int)(this.configJson.getDouble(StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0])) * scale);
            this.layoutSpecs[slotIndex].retryCount = (int)(this.configJson.getDouble(StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0])) * scale2);
            // optString yields an empty string for a missing key, so label is never null. show()
            // treats a blank label as the default white.
            this.layoutSpecs[slotIndex].label = this.configJson.optString(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99));
            // A fixed locale keeps the number formatting in this log independent of the device
            // locale.
            AppLogger.logInfo(SplashView.logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]), this.layoutSpecs[slotIndex].timeout, this.layoutSpecs[slotIndex].flags, this.layoutSpecs[slotIndex].priority, this.layoutSpecs[slotIndex].retryCount));
        }
        catch (Exception ex) {
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) + slotIndex + ex.getMessage());
        }
    }
    
    /**
     * Animates the width of progressImage from i to j pixels over animationDuration ms. The
     * animator and its ViewSizer target are built lazily on the first call after progressImage
     * exists; before that, the call does nothing. A later call restarts the animator from i.
     * reset() drops the animator, so the next call builds a fresh one.
     */
    final void animateProgress(final int i, final int j) {
        try {
            if (this.progressAnimator == null && this.progressImage != null) {
                (this.progressTarget = new ViewSizer()).setView(this.progressImage);
                (this.progressAnimator = new ObjectAnimator()).setTarget(this.progressTarget);
                // ObjectAnimator looks up a setter with this property name on the ViewSizer target
                // and calls it on each frame.
                this.progressAnimator.setPropertyName(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99));
                this.progressAnimator.setDuration(this.animationDuration);
                // WidthAnimatorListener is told of every animated value, in addition to the
                // property setter.
                this.progressAnimator.addUpdateListener(new WidthAnimatorListener(this));
            }
            if (this.progressAnimator != null) {
                this.progressAnimator.setIntValues(i, j);
                this.progressAnimator.start();
            }
        }
        catch (Exception ex) {
            AppLogger.logWarning(SplashView.logTag, ex.getMessage());
        }
    }
    
    /**
     * Creates the two 20 ms linear alpha animations once and reapplies their settings on every
     * show(). fillAfter keeps the final alpha after each run. Only the fade-out carries
     * fadeListener, so its end is the event FadeAnimationListener sees.
     */
    private void setupFadeAnimations() {
        if (this.fadeInAnimation == null) {
            this.fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        }
        this.fadeInAnimation.setFillAfter(true);
        this.fadeInAnimation.setDuration(20L);
        this.fadeInAnimation.setInterpolator(new LinearInterpolator());
        if (this.fadeOutAnimation == null) {
            this.fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        }
        this.fadeOutAnimation.setFillAfter(true);
        this.fadeOutAnimation.setDuration(20L);
        this.fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (this.fadeListener == null) {
            this.fadeListener = new FadeAnimationListener(this);
        }
        this.fadeOutAnimation.setAnimationListener(this.fadeListener);
    }
    
    /**
     * Swaps width and height when their order disagrees with isOrientationLocked(). With the lock
     * true, width ends at least as large as height; with it false, width ends no larger. Example:
     * a 1080 by 1920 display with the lock true becomes 1920 by 1080.
     */
    private void readScreenSize() {
        this.screenWidth = OrientationController.getDisplayWidth();
        this.screenHeight = OrientationController.getDisplayHeight();
        if (this.screenWidth >= this.screenHeight != OrientationController.isOrientationLocked()) {
            this.screenWidth = OrientationController.getDisplayHeight();
            this.screenHeight = OrientationController.getDisplayWidth();
        }
    }
    
    /**
     * A target above the current value is taken as given, unclamped. Otherwise progress creeps by
     * a random 0 to maxJitter (0 to 5 by default) and is held at 99, so only stopProgressAnimation
     * reaches 100. Example: at 97 a step of 4 gives 101, which is set to 99.
     */
    final void advanceProgress(final int progress) {
        if (progress > this.progress) {
            this.progress = progress;
        }
        else {
            this.progress += new Random().nextInt(this.maxJitter + 1);
            if (this.progress >= 100) {
                this.progress = 99;
            }
        }
    }
    
    /**
     * Clears animationEnabled, so a show() already past its check is unaffected, then reset()
     * removes the views and stops every animation.
     */
    final void skipAnimation() {
        this.animationEnabled = false;
        AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]));
        this.reset();
    }
    
    public RelativeLayout getContainer() {
        return this.container;
    }
    
    /**
     * Rebuilds the overlay on each call, reusing container and handler when they still exist. It
     * returns early without views when the activity is null or finishing, after initialized and
     * the fades have already been set. In the configurable branch everything sits in one try, so
     * an exception stops the remaining views from being added. The container is still attached and
     * faded in afterwards.
     */
    public void show() {
        final String string = ConfigManager.getString(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99), "");
        final String getConfigValue = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]));
        // hasError becomes true when the stored preference is non-empty and matches, ignoring
        // case, none of the four decoded strings.
        if (!TextUtils.isEmpty(string) && !StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]).equalsIgnoreCase(string) && !StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]).equalsIgnoreCase(string) && !StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]).equalsIgnoreCase(string) && !StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]).equalsIgnoreCase(string)) {
            SplashView.hasError = true;
        }
        // Independently of the check above, any configuration value other than the decoded one
        // also sets hasError.
        if (!StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]).equalsIgnoreCase(getConfigValue)) {
            SplashView.hasError = true;
        }
        this.initialized = true;
        DefaultCache.put(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)99), StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]));
        this.readScreenSize();
        this.animationEnabled = true;
        this.setupFadeAnimations();
        // An early return here leaves initialized true with nothing attached and no animation
        // started.
        if (this.activity == null || (this.activity != null && this.activity.isFinishing())) {
            return;
        }
        if (this.container == null) {
            this.container = new RelativeLayout(this.activity);
        }
        // Clearing the children keeps a repeated show() from stacking a second copy of every view.
        this.container.removeAllViews();
        if (this.handler == null) {
            this.handler = new Handler();
        }
        if (SplashView.typeKey.equals(this.mode)) {
            // Configurable layout: background, overlay, texts, progress bar and percentage
            try {
                // -1 as a layout size is MATCH_PARENT and -2 is WRAP_CONTENT. The color -1 is
                // opaque white.
                final RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, -1);
                this.container.setLayoutParams(containerParams);
                this.container.setBackgroundColor(-1);
                final RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(-1, -1);
                (this.backgroundImage = new ImageView(this.activity)).setScaleType(ImageView.ScaleType.CENTER_CROP);
                final String backgroundPath = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[] { -99, 34, -61, -100, 90, 55, 49, 58, -21, 5, -96, 62, -15, -117, 89, 54, 38, 21, -58 }, new byte[0], (byte)99), this.activity);
                if (!TextUtils.isEmpty(backgroundPath)) {
                    AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyMiddle(new byte[] { 32, -61, -125, 52, -93, -39, -123, 90, 9, -106, 29, -33, -79, 35, -96, -40, -110, 117, 36, -61 }, (byte)99, new byte[0]) + backgroundPath);
                    // The image is fetched only while hasError is true. Otherwise the ImageView is
                    // still added below, without a bitmap.
                    if (SplashView.hasError) {
                        this.loadImage(backgroundPath, this.screenWidth, this.screenHeight, new BackgroundBitmapCallback(this));
                    }
                }
                else {
                    String backgroundColor = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[] { -10, 70, 52, 7, -54, 94, 9, 72, -98, -112, -53, 90, 6, 16, -55, 95, 30, 102, -69, -119, -55, 88 }, (byte)99, new byte[0]), this.activity);
                    if (backgroundColor == null) {
                        backgroundColor = StringDecoder.decodeKeyFirst((byte)99, new byte[] { 73, 28, 26, 79, -112, -124, -65 }, new byte[0]);
                    }
                    // Color.parseColor throws on an unparsable value, which ends the whole
                    // configurable branch in the outer catch.
                    this.backgroundImage.setBackgroundColor(Color.parseColor(backgroundColor));
                }
                this.container.addView(this.backgroundImage, backgroundParams);
                final String overlayPath = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[] { -117, -32, -23, -81, 102, -10, -6, -113, 73, 2, -74, -4, -37, -72, 101, -9, -19, -78, 111, 2, -68, -27, -26, -110, 99, -10, -26 }, new byte[0], (byte)99), this.activity);
                if (!TextUtils.isEmpty(overlayPath)) {
                    // Slot 0 is parsed only when an overlay path is non-empty, though a slot left
                    // over from an earlier show() is still used below.
                    this.parseSlot(compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[] { 15, 112, -31, 37, 86, -89, 65, -83, -13, -91, 50, 108, -45, 50, 85, -90, 86, -112, -43, -91, 56, 117, -18, 24, 83, -89, 93, -112, -42, -93 }, new byte[0], (byte)99), this.activity), 0);
                }
                if (this.layoutSpecs[0] != null) {
                    this.overlayImage = new ImageView(this.activity);
                    final RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-2, -2);
                    overlayParams.width = this.layoutSpecs[0].timeout;
                    overlayParams.height = this.layoutSpecs[0].flags;
                    // Rule 12 aligns to the parent's bottom, so the left and bottom margins place
                    // the view from the lower-left corner.
                    overlayParams.addRule(12);
                    overlayParams.setMargins(this.layoutSpecs[0].priority, 0, 0, this.layoutSpecs[0].retryCount);
                    if (SplashView.hasError) {
                        this.loadImage(overlayPath, overlayParams.width, overlayParams.height, new OverlayBitmapCallback(this));
                    }
                    this.container.addView(this.overlayImage, overlayParams);
                }
                this.labelText = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[] { -39, 19, 6, -61, 75, 51, 16, 60, -82, 114, -28, 15, 52, -44, 72, 50, 7, 29, -123, 105, -18, 10, 6, -48, 72, 23, 7, 40 }, new byte[0], (byte)99), this.activity);
                this.titleText = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[] { 99, -30, -36, -53, -79, 23, -101, 66, 26, 126, 94, -2, -18, -36, -78, 22, -116, 99, 63, 106, 87, -25, -45, -40, -108, 16, -120, 65, 55, 110, 103, -10, -55 }, new byte[0], (byte)99), this.activity);
                final String textSlot = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[] { 14, 43, 37, 6, -59, 115, 54, -1, 21, 107, 51, 55, 23, 17, -58, 114, 33, -34, 62, 112, 57, 50, 37, 21, -58, 87, 33, -21, 15, 113, 45 }, (byte)99, new byte[0]), this.activity);
                final String typingDelayValue = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyFirst((byte)99, new byte[] { 55, -27, 39, 6, -30, 76, -93, -23, -30, -30, 10, -7, 21, 17, -31, 77, -76, -56, -57, -10, 3, -32, 40, 21, -57, 75, -80, -22, -49, -14, 51, -15, 50, 59, -22, 87, -76, -10, -34, -10, 11 }, new byte[0]), this.activity);
                final String textSizeValue = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyFirst((byte)99, new byte[] { 85, 18, 47, -26, -4, 113, -92, -38, -31, 46, 104, 14, 29, -15, -1, 112, -77, -5, -54, 53, 98, 11, 47, -11, -1, 85, -77, -50, -19, 52, 107, 10, 29, -5, -32, 123 }, new byte[0]), this.activity);
                if (!StringUtils.isBlank(typingDelayValue)) {
                    // A non-numeric value throws here and skips all remaining views through the
                    // outer catch.
                    this.typingDelay = Integer.parseInt(typingDelayValue);
                }
                // Zero falls back to 400. A negative value is kept, and setDuration rejects it
                // when the animator is built.
                if (this.typingDelay == 0) {
                    this.typingDelay = 400;
                }
                if (textSlot != null) {
                    this.parseSlot(textSlot, 1);
                }
                if (this.labelText == null) {
                    this.labelText = StringDecoder.decodeKeyMiddle(new byte[] { -112, -4, 80, 90, 15, -4, -30 }, (byte)99, new byte[0]);
                }
                if (this.layoutSpecs[1] != null) {
                    int textSize;
                    if (StringUtils.isBlank(textSizeValue)) {
                        // Without a configured size the text is half the slot height: a height of
                        // 60 gives 30 before scaleDp.
                        textSize = this.layoutSpecs[1].flags / 2;
                    }
                    else {
                        textSize = Integer.parseInt(textSizeValue);
                    }
                    final TextView labelView = new TextView(this.activity);
                    // Style 1 is bold, and fake bold is added on top for fonts without a bold
                    // face.
                    labelView.setTypeface(Typeface.defaultFromStyle(1));
                    labelView.getPaint().setFakeBoldText(true);
                    labelView.setTextSize(0, this.scaleDp(textSize));
                    labelView.setText(this.labelText);
                    final RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(-2, -2);
                    labelParams.addRule(12);
                    labelParams.addRule(14);
                    labelParams.setMargins(0, 0, 0, this.layoutSpecs[1].retryCount);
                    (this.secondaryTextView = new TextView(this.activity)).setTypeface(Typeface.defaultFromStyle(1));
                    this.secondaryTextView.getPaint().setFakeBoldText(true);
                    this.secondaryTextView.setTextSize(0, this.scaleDp(textSize));
                    this.secondaryTextView.setText(this.titleText);
                    // -1 is white. An invalid color string is logged, and both texts stay white.
                    int parseColor = -1;
                    if (!StringUtils.isBlank(this.layoutSpecs[1].label)) {
                        try {
                            parseColor = Color.parseColor(this.layoutSpecs[1].label);
                        }
                        catch (Exception ex) {
                            AppLogger.logWarning(SplashView.logTag, ex.getMessage());
                        }
                    }
                    this.secondaryTextView.setTextColor(parseColor);
                    labelView.setTextColor(parseColor);
                    // Bottom-aligned to the parent like the label, with right-of and baseline
                    // rules keyed to labelView's id.
                    final RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
                    titleParams.addRule(12);
                    titleParams.addRule(1, labelView.getId());
                    titleParams.addRule(4, labelView.getId());
                    // Values run from 0 to the title length plus one, so a 3-character title spans
                    // 0 to 4, repeating without end because -1 is INFINITE. reset() cancels and
                    // drops it. It is built only while the field is null, so a second show() keeps
                    // the first animator.
                    if (this.typingAnimator == null && !TextUtils.isEmpty(this.titleText)) {
                        final ValueAnimator ofInt = ValueAnimator.ofInt(0, this.titleText.length() + 1);
                        (this.typingAnimator = ofInt).setDuration(this.typingDelay).setRepeatCount(-1);
                        this.typingAnimator.addUpdateListener(new TypingUpdateListener(this));
                    }
                    this.container.addView(labelView, labelParams);
                    this.container.addView(this.secondaryTextView, titleParams);
                }
                final String barBackgroundPath = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[] { -37, -81, -67, 100, 98, 58, 31, 81, 43, -86, -26, -77, -113, 115, 97, 59, 8, 112, 14, -66, -17, -86, -78, 119, 70, 50 }, (byte)99, new byte[0]), this.activity);
                final String barBackgroundSlot = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyFirst((byte)99, new byte[] { -68, -29, -67, 19, -127, -77, -65, 12, -29, -73, -127, -1, -113, 4, -126, -78, -88, 45, -58, -93, -120, -26, -78, 0, -91, -69, -99, 14, -38 }, new byte[0]), this.activity);
                final String progressValue;
                final String startProgress = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[] { 45, 81, 79, -41, -66, -52, -115, 14, 1, -96, 16, 77, 125, -64, -67, -51, -102, 47, 36, -76, 25, 84, 64, -60, -120, -47, -112, 4, 57, -80, 14, 78, 106, -58, -66, -13, -102, 17 }, new byte[0], (byte)99), this.activity);
                if (!StringUtils.isBlank(barBackgroundSlot)) {
                    this.parseSlot(barBackgroundSlot, 2);
                }
                // A blank configuration value falls back to a decoded default before parsing.
                progressValue = StringUtils.isBlank(startProgress) ? StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) : startProgress;
                try {
                    // A non-numeric value is caught here, so progress keeps its previous value (0
                    // on first use) and the layout continues.
                    this.progress = Integer.parseInt(progressValue);
                }
                catch (Exception ex) {
                    AppLogger.logWarning(SplashView.logTag, ex.getMessage());
                }
                final String progressPath = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[] { -18, 89, -91, -16, 40, 83, -7, -81, 113, -104, -45, 69, -105, -25, 43, 82, -18, -114, 84, -116, -38, 92, -86, -29, 30, 78, -28, -91, 73, -120, -51, 70 }, new byte[0], (byte)99), this.activity);
                // Slot 3 is parsed whenever the progress path is non-null, even if it is empty,
                // unlike the non-empty test for the overlay.
                if (progressPath != null) {
                    this.parseSlot(compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[] { 38, -96, -102, 19, 72, -80, 28, 58, -112, 23, 27, -68, -88, 4, 75, -79, 11, 27, -75, 3, 18, -91, -107, 0, 126, -83, 1, 48, -88, 7, 5, -65, -85, 8, 93 }, (byte)99, new byte[0]), this.activity), 3);
                }
                if (this.layoutSpecs[2] != null) {
                    final ImageView barBackground = new ImageView(this.activity);
                    // FIT_XY stretches the bitmap to the slot's exact width and height.
                    barBackground.setScaleType(ImageView.ScaleType.FIT_XY);
                    final RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(-1, -2);
                    barParams.width = this.layoutSpecs[2].timeout;
                    barParams.height = this.layoutSpecs[2].flags;
                    barParams.addRule(12);
                    barParams.setMargins(this.layoutSpecs[2].priority, 0, 0, this.layoutSpecs[2].retryCount);
                    if (SplashView.hasError) {
                        this.loadImage(barBackgroundPath, barParams.width, barParams.height, new ImageViewBitmapCallback(this, barBackground));
                    }
                    this.container.addView(barBackground, barParams);
                }
                if (this.layoutSpecs[3] != null) {
                    (this.progressImage = new ImageView(this.activity)).setScaleType(ImageView.ScaleType.FIT_XY);
                    final RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
                    final DisplayConfig progressSpec = this.layoutSpecs[3];
                    // The bar width follows the current percentage
                    progressParams.width = (int)(progressSpec.timeout / 100.0 * this.progress);
                    progressParams.height = progressSpec.flags;
                    progressParams.setMargins(progressSpec.priority, 0, 0, progressSpec.retryCount);
                    progressParams.addRule(12);
                    if (SplashView.hasError) {
                        // The initial fill size is passed along, although the fill later grows
                        // through progressAnimator.
                        this.loadImage(progressPath, progressParams.width, progressParams.height, new ProgressBarBitmapCallback(this));
                    }
                    this.container.addView(this.progressImage, progressParams);
                }
                final String countSlot = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyFirst((byte)99, new byte[] { 67, 104, -110, -38, 10, 122, 117, 75, -125, -122, 126, 116, -96, -51, 9, 123, 98, 106, -90, -110, 119, 109, -99, -55, 60, 103, 104, 65, -69, -106, 96, 119, -93, -53, 30, 69, 104, 85 }, new byte[0]), this.activity);
                final String countTextSize = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[] { 42, 79, 105, 51, -2, -103, -19, 124, 5, 88, 23, 83, 91, 36, -3, -104, -6, 93, 32, 76, 30, 74, 102, 32, -56, -124, -16, 118, 61, 72, 9, 80, 88, 34, -22, -80, -16, 127, 59, 126, 19, 89, 109 }, new byte[] { 25, 64, 107, 36, -5, -107, -4, 114, 44, 78 }, (byte)99), this.activity);
                if (countSlot != null) {
                    this.parseSlot(countSlot, 4);
                }
                if (this.layoutSpecs[4] != null) {
                    final RelativeLayout.LayoutParams countParams = new RelativeLayout.LayoutParams(-2, -2);
                    countParams.width = this.layoutSpecs[4].timeout;
                    countParams.addRule(12);
                    countParams.setMargins(this.layoutSpecs[4].priority, 0, 0, this.layoutSpecs[4].retryCount);
                    (this.countView = new TextView(this.activity)).setText(this.progress + StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]));
                    // Text size is the configured value or the slot height, then multiplied by
                    // scale. Since the height is already height-scaled, 40 at scale 0.5 gives 20
                    // pixels.
                    this.countView.setTextSize(0, this.scaleDp(StringUtils.isBlank(countTextSize) ? this.layoutSpecs[4].flags : Integer.parseInt(countTextSize)));
                    // Gravity 17 centers the percentage text inside its fixed width.
                    this.countView.setGravity(17);
                    int parseColor = -1;
                    if (!StringUtils.isBlank(this.layoutSpecs[4].label)) {
                        try {
                            parseColor = Color.parseColor(this.layoutSpecs[4].label);
                        }
                        catch (Exception ex) {
                            AppLogger.logWarning(SplashView.logTag, ex.getMessage());
                        }
                    }
                    this.countView.setTextColor(parseColor);
                    this.container.addView(this.countView, countParams);
                }
            }
            catch (Exception ex) {
                AppLogger.logWarning(SplashView.logTag, ex.getMessage());
            }
        }
        else {
            // Created once and reused by later show() calls in this branch.
            if (this.loadingImage == null) {
                AppLogger.logWarning(SplashView.logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]));
                this.loadingImage = new ImageView(this.activity);
            }
            // 80 or 160 dp chosen by a second comparison of mode, converted to pixels and rounded
            // by adding 0.5. Density 2.0 with 160 dp gives 320.
            final int loadingSize = (int)(this.activity.getResources().getDisplayMetrics().density * (StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]).equals(this.mode) ? 80.0f : 160.0f) + 0.5f);
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(loadingSize, loadingSize);
            // Rule 13 centers the loading image in the container.
            layoutParams.addRule(13);
            this.loadingImage.setLayoutParams(layoutParams);
            this.container.addView(this.loadingImage);
        }
        // With no root layout nothing is attached, yet the fade-in and animations below still
        // start on the detached container.
        if ((this.rootLayout = hardSoCallback.getContentLayout()) != null) {
            if (this.animationEnabled) {
                AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]));
                this.rootLayout.addView(this.container);
                // Runs only while hasError is false and sets it true immediately. Because hasError
                // is private, static and never cleared, this block runs at most once while the
                // class stays loaded.
                if (StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]).equalsIgnoreCase(getConfigValue) && !SplashView.hasError) {
                    SplashView.hasError = true;
                    // 4 is INVISIBLE: the container keeps its space but is hidden behind the frame
                    // layout added below.
                    this.container.setVisibility(4);
                    if (this.rootLayout != null) {
                        // Frame-by-frame animation built from drawable resources listed in config
                        final RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-1, -1);
                        final RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(-1, -1);
                        this.frameImage = new ImageView(this.activity);
                        this.iconAnimation = new AnimationDrawable();
                        final String frameDurationValue = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]));
                        int frameDuration;
                        // A null, empty or non-numeric duration gives 0 ms per frame.
                        if (frameDurationValue != null) {
                            try {
                                if (!"".equals(frameDurationValue)) {
                                    frameDuration = Integer.parseInt(frameDurationValue);
                                }
                                else {
                                    frameDuration = 0;
                                }
                            }
                            catch (Exception ex) {
                                AppLogger.logWarning(SplashView.logTag, ex.getMessage());
                                frameDuration = 0;
                            }
                        }
                        else {
                            frameDuration = 0;
                        }
                        final List<Integer> frameIds = new ArrayList<>();
                        final String frameNames = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]));
                        AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) + frameNames);
                        if (frameNames != null && !"".equals(frameNames)) {
                            for (final String frameName : frameNames.split(StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]))) {
                                // getIdentifier returns 0 for a name it cannot find in the app
                                // package.
                                frameIds.add(Integer.valueOf(this.activity.getResources().getIdentifier(frameName, StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]), this.activity.getPackageName())));
                            }
                        }
                        for (int i = 0; i < frameIds.size(); i++) {
                            final Drawable drawable = this.activity.getResources().getDrawable(frameIds.get(i).intValue(), null);
                            drawable.setBounds(0, 0, this.frameImage.getWidth(), this.frameImage.getHeight());
                            this.iconAnimation.addFrame(drawable, frameDuration);
                        }
                        AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) + frameIds.size());
                        this.frameImage.setImageDrawable(this.iconAnimation);
                        // LayoutStartListener is called on the layout passes of frameImage's view
                        // tree.
                        this.frameImage.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutStartListener(this));
                        (this.frameLayout = new RelativeLayout(this.activity)).setBackgroundColor(-16777216);
                        this.frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        this.frameLayout.addView(this.frameImage, imageParams);
                        // Added after the container, so the frame layout draws on top of it.
                        this.rootLayout.addView(this.frameLayout, frameParams);
                    }
                }
            }
            else {
                // Reached when animationEnabled is false; this sets hasError without attaching the
                // container.
                SplashView.hasError = true;
                AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]));
            }
        }
        // Started in both branches, even when the container was not attached.
        this.container.startAnimation(this.fadeInAnimation);
        // Chosen by a separate comparison of mode, not by the typeKey test. This path starts the
        // typing animator if one exists and posts the first progress poll.
        if (StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]).equals(this.mode)) {
            try {
                if (this.typingAnimator != null) {
                    this.typingAnimator.start();
                }
                this.postProgressUpdate();
            }
            catch (Exception ex) {
                AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) + ex.getMessage());
            }
        }
        else {
            try {
                // Every entry of assetDir is decoded as a 30 ms frame. An IOException partway
                // through leaves frameAnimation non-null but incomplete, and later calls will not
                // rebuild it.
                if (this.frameAnimation == null) {
                    // Loading animation from the image files in the asset directory
                    this.frameAnimation = new AnimationDrawable();
                    final String[] frameFiles = this.activity.getAssets().list(this.assetDir);
                    for (int i = 0; i < frameFiles.length; i++) {
                        final InputStream frame = this.activity.getAssets().open(this.assetDir + File.separator + frameFiles[i]);
                        final Bitmap bitmap = BitmapFactory.decodeStream(frame);
                        frame.close();
                        final BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        this.frameAnimation.addFrame(drawable, 30);
                    }
                    // false makes the animation loop until reset() stops it.
                    this.frameAnimation.setOneShot(false);
                    this.loadingImage.setBackgroundDrawable(this.frameAnimation);
                }
                AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[] { 28, -80, 7, -93, 120, 57, -118, -128, -35, 103, 109, -78, 98, -52, 119, 85, -8, -87 }, new byte[0]));
                this.frameAnimation.start();
            }
            catch (Exception ex) {
                AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) + ex.getMessage());
            }
        }
    }
    
    public boolean isInitialized() {
        return this.initialized;
    }
    
    /**
     * Forces progress to 100. With an animator and progress not already at 100, it stops polling
     * and animates the fill from the width for lastProgress to full width: a slot width of 400 at
     * 60 goes from 240 to 400. Nothing in that path calls skipAnimation, so what follows is left
     * to ProgressUpdateListener. Every other path, including any exception, ends in skipAnimation.
     */
    public void stopProgressAnimation() {
        try {
            this.lastProgress = this.progress;
            this.progress = 100;
            if (this.progressAnimator != null && this.lastProgress != 100) {
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.progressRunnable);
                }
                AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte)99, new byte[0]) + this.lastProgress + StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]) + this.progress);
                // Without slot 3 there is no width to animate, so the view is torn down at once.
                if (this.layoutSpecs[3] == null) {
                    AppLogger.logVerbose(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]));
                    this.skipAnimation();
                    return;
                }
                this.progressAnimator.setIntValues(new int[] { (int)(this.layoutSpecs[3].timeout / 100.0 * this.lastProgress), this.layoutSpecs[3].timeout });
                // Added each time this path runs, so listeners from earlier calls stay on the same
                // animator until reset() drops it.
                this.progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
                this.progressAnimator.start();
            }
            else {
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.progressRunnable);
                }
                if (this.countView != null) {
                    this.countView.setText(this.progress + StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]));
                }
                if (this.layoutSpecs[3] != null) {
                    // Jumps straight to full width, since there is no animator to grow it.
                    this.progressImage.getLayoutParams().width = this.layoutSpecs[3].timeout;
                    this.progressImage.requestLayout();
                }
                AppLogger.logInfo(SplashView.logTag, StringDecoder.decodeKeyFirst((byte)99, new byte[0], new byte[0]));
                this.skipAnimation();
            }
        }
        catch (Exception ex) {
            AppLogger.logWarning(SplashView.logTag, ex.getMessage());
            this.skipAnimation();
        }
    }
    
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }
    
    /**
     * Stops every animation and drops typingAnimator, progressAnimator and handler, so the next
     * show() and animateProgress rebuild them. container, loadingImage, frameAnimation,
     * iconAnimation and layoutSpecs are kept for reuse.
     */
    public void reset() {
        if (this.container != null) {
            this.container.clearAnimation();
        }
        if (this.loadingImage != null) {
            this.loadingImage.clearAnimation();
        }
        if (this.typingAnimator != null) {
            this.typingAnimator.cancel();
            this.typingAnimator = null;
        }
        if (this.frameAnimation != null) {
            this.frameAnimation.stop();
        }
        if (this.iconAnimation != null) {
            this.iconAnimation.stop();
        }
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(this.progressRunnable);
            // With handler null, postProgressUpdate does nothing until show() creates a new one.
            this.handler = null;
        }
        if (this.rootLayout != null) {
            // Removes every child of rootLayout, not only the container and frame layout that
            // show() added.
            this.rootLayout.removeAllViews();
        }
        this.initialized = false;
    }
}
