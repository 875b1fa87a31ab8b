/*
 * Hosts an OpenGL render view inside an activity and hands its lifecycle events to a task
 * scheduler and to shared registries. onCreate keeps only the task-root activity and stores it in
 * a static field. It queues an init task and builds a view tree whose GL view and overlay layouts
 * are filled in later by a scheduled task, and the scheduler is started when the overlay shown
 * through hardSoCallback finishes. Resume, pause and focus changes do their session work at once
 * when the scheduler queue is empty, and otherwise queue it behind pending work. The static timer
 * and timer task are cancelled in onDestroy.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.StringUtils;
import renleRio.itRelaDeb.bindingScoPa.CompletionListener;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.TaskRunner;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.StatsReporter;
import renleRio.itRelaDeb.bindingScoPa.taskqueue.TaskScheduler;

public abstract class conceptLiMemb extends Activity implements PlatformCallback,
        TaskRunner {
    /**
     * Tag used by nearly every log call in this class.
     */
    private static final String logTag = StringDecoder.
            decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{});
    /**
     * Set in onCreate only for the task-root activity, and read by getContext and postValueToUi,
     * so it stays null until such an activity has been created.
     */
    static conceptLiMemb instance = null;
    static long timeoutMs = 166L;
    /**
     * Static, so these outlive any single activity; onDestroy of the task-root activity cancels
     * them and sets them to null.
     */
    private static Timer timer;
    private static TimerTask timerTask;
    protected GameEditText overlayView;
    plOpCompatible glView = null;
    /**
     * createGlView reads index 3, so this must hold at least four entries before the scheduled
     * view-building task runs.
     */
    int[] eglConfig = null;
    /**
     * Receives the SHOW_DIALOG messages built in ovChec, so it must be set before that method is
     * called.
     */
    DialogOwner handler = null;
    snaMe helper = null;
    private StateCallback callback;
    nestedOverloadPlac textFields = null;
    /**
     * Updated in onWindowFocusChanged; resumeGame resumes the GL view and the registry only while
     * this is true.
     */
    private boolean hasWindowFocus = false;
    private subRegisterRa inputPanel = null;
    private boolean immersiveDisabled = false;
    /**
     * Cleared by the first resumeGame call whether or not the window has focus, so the ready
     * notification can fire at most once.
     */
    private boolean firstResume = true;
    protected RelativeLayout contentLayout = null;
    protected RelativeLayout overlayLayout = null;
    protected RedrawLayout rootView = null;
    protected RedrawLayout containerView = null;
    /**
     * Created together with glView in the scheduled build task and handed to it as its ready
     * callback.
     */
    protected entityCa readyCallback = null;

    public static synchronized void callbackRecordset() {}

    public static synchronized void deInterface() {}

    /**
     * Returns false when Build.PRODUCT is null; otherwise true if it equals one value or contains
     * either of two others, and Build.MODEL is read but never compared.
     */
    private static boolean isEmulator() {
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        return product != null && (product.equals(StringDecoder.decodeKeyFirst((byte) -25, new byte[]{},
                new byte[]{}))
                || product.contains(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -25,
                new byte[]{})) || product.contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25)));
    }

    /**
     * May return null before onCreate has run for a task-root activity.
     */
    public static Context getContext() {
        return instance;
    }

    /**
     * Posts a BrightnessTask carrying f onto the stored activity's UI thread; with no stored
     * activity it only logs a warning and drops the value.
     */
    public static void postValueToUi(float f) {
        Activity activity = instance;
        if (activity == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}));
        } else {
            activity.runOnUiThread(new BrightnessTask(f));
        }
    }

    /**
     * Posts a ScreenOnFlagTask with the flag so the window change runs on the UI thread whatever
     * thread calls this.
     */
    public void arraCleForward(boolean z) {
        runOnUiThread(new ScreenOnFlagTask(this, z));
    }

    public plOpCompatible getGlView() {
        return this.glView;
    }

    /**
     * Hands the runnable to the GL view's queueEvent, not to the UI thread; until the build task
     * has created glView the runnable is dropped without notice.
     */
    @Override
    public void runOnMainThread(Runnable runnable) {
        plOpCompatible glRenderView = this.glView;
        if (glRenderView != null) {
            glRenderView.queueEvent(runnable);
        }
    }

    public void setCallback(StateCallback stateCallback) {
        this.callback = stateCallback;
    }

    /**
     * Called by onResume, either directly or through ResumeTask; pauseSession undoes these steps.
     */
    protected void startSession() {
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}));
        ResumedActivityTracker.onActivityResumed(this);
        bordDeCl.registerActivity(this);
        applySystemUiFlags();
        resumeGame();
        hardSoCallback.onActivityResumed(this);
    }

    protected void applySystemUiFlags() {
        if (this.immersiveDisabled) {
            return;
        }
        try {
            // Immersive sticky fullscreen with hidden navigation
            getWindow().getDecorView().setSystemUiVisibility(5894);
        } catch (NullPointerException e) {
            // A missing window or decor view is logged rather than thrown, so a lifecycle callback
            // does not crash here.
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Called only from the scheduled build task, which then adds the result to containerView and
     * wires its callbacks.
     */
    public plOpCompatible createGlView() {
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25));
        plOpCompatible glRenderView = new plOpCompatible(this);
        // When entry 3 of the config is positive, the surface is made translucent so content
        // beneath the GL view can show through.
        if (this.eglConfig[3] > 0) {
            glRenderView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }
        glRenderView.setEGLConfigChooser(new AttributeConfigChooser(this.eglConfig));
        // If the looked-up config value equals the expected string, rendering on the new view is
        // switched off through setRenderFlag(false).
        if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25)
                .equals(compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25)))) {
            glRenderView.setRenderFlag(false);
        }
        return glRenderView;
    }

    public void setImmersiveDisabled(boolean z) {
        this.immersiveDisabled = z;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}) + i
                + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -25, new byte[]{}) + i2);
        // Every registered result listener runs first, then hardSoCallback, and super runs last.
        for (PreferenceManager.OnActivityResultListener onActivityResult : bordDeCl.getActivityResultListeners()) {
            onActivityResult.onActivityResult(i, i2, intent);
        }
        hardSoCallback.onActivityResult(i, i2, intent);
        super.onActivityResult(i, i2, intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // 2 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER, so on API 28 and above the window never
            // extends into the cutout area.
            attributes.layoutInDisplayCutoutMode = 2;
            getWindow().setAttributes(attributes);
        }
        // A second launch that is not the task root finishes here, before instance is replaced or
        // any views are built.
        if (!isTaskRoot()) {
            finish();
            AppLogger.logVerbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -25, new byte[]{}));
            return;
        }
        instance = this;
        hardSoCallback.setHostActivity(this);
        applySystemUiFlags();
        hardSoCallback.setUiPoster(instance);
        hardSoCallback.onActivityCreated(instance, bundle);
        // The init task is queued before the view tree is built.
        TaskScheduler.enqueueSilently(new InitTask(this), 20, true);
        buildContentViews();
        // Adjust-pan keeps the layout size and shifts the window so the focused field stays
        // visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Volume keys then adjust the music stream even when no sound is playing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}));
        // Non-root activities return early, matching onCreate, so only the activity that did the
        // setup tears down shared state.
        if (!isTaskRoot()) {
            return;
        }
        HostCleanup.clearHostReferences();
        hardSoCallback.onActivityPaused(this);
        // Pending scheduled tasks are dropped, so queued resume, pause or build work does not run
        // after destruction.
        TaskScheduler.getInstance().clearAll();
        Timer timer2 = timer;
        if (timer2 != null) {
            timer2.cancel();
            timer = null;
        }
        TimerTask timerTask2 = timerTask;
        if (timerTask2 != null) {
            timerTask2.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -25, new byte[]{}));
        // The scheduler is paused first; the session is paused at once only when nothing is
        // queued, and otherwise the pause is queued behind the pending tasks.
        TaskScheduler.getInstance().pause();
        if (TaskScheduler.isQueueEmpty()) {
            AppLogger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}));
            pauseSession();
            return;
        }
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25));
        TaskScheduler.enqueueSilently(new Runnable() {
            @Override
            public void run() {
                conceptLiMemb.this.pauseSession();
            }
        }, 1000, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25));
        // Mirrors onPause: the scheduler resumes, then the session starts at once or a ResumeTask
        // is queued behind the pending tasks.
        TaskScheduler.getInstance().resume();
        if (TaskScheduler.isQueueEmpty()) {
            AppLogger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}));
            startSession();
            return;
        }
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}));
        TaskScheduler.enqueueTask(new ResumeTask(this), 70, false, true);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        AppLogger.logDebug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25) + z);
        super.onWindowFocusChanged(z);
        this.hasWindowFocus = z;
        // Like onResume, this calls resumeGame directly only when the queue is empty, and
        // otherwise defers it through FocusResumeTask.
        if (TaskScheduler.isQueueEmpty()) {
            resumeGame();
        } else {
            TaskScheduler.enqueueTask(new FocusResumeTask(this), 90, false, true);
        }
    }

    @Override
    public void ovChec(String str, String str2) {
        // The two strings travel as one MessageData in message.obj; handler must not be null here.
        Message message = new Message();
        message.what = DialogOwner.SHOW_DIALOG;
        message.obj = new MessageData(str, str2);
        this.handler.sendMessage(message);
    }

    /**
     * With focus it sets firstResume to false, reapplies the UI flags and resumes the registry and
     * GL view; without focus on the first call it only queues the ready notification.
     */
    final void resumeGame() {
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25));
        if (this.hasWindowFocus) {
            AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25));
            this.firstResume = false;
            applySystemUiFlags();
            bordDeCl.resumeAll();
            plOpCompatible glRenderView = this.glView;
            if (glRenderView != null) {
                glRenderView.onResume();
            }
        }
        // First resume without focus: notify readiness on the GL thread
        if (this.firstResume && !this.hasWindowFocus) {
            this.firstResume = false;
            AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25));
            // runOnMainThread drops this if glView is still null; readyCallback is set in the same
            // build task as glView.
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    conceptLiMemb.this.readyCallback.notifyReady();
                }
            });
        }
    }

    /**
     * Undoes startSession, then pauses the registry and the GL view before hardSoCallback is told
     * the activity stopped.
     */
    protected void pauseSession() {
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25));
        ResumedActivityTracker.onActivityPaused(this);
        bordDeCl.unregisterActivity(this);
        bordDeCl.pauseAll();
        plOpCompatible glRenderView = this.glView;
        if (glRenderView != null) {
            glRenderView.onPause();
        }
        hardSoCallback.onActivityStopped(this);
    }

    /**
     * Events are reported before and after the load; any Exception is logged, and the
     * native-loaded flag then stays unset.
     */
    protected void loadNativeLibrary() {
        try {
            StatsReporter.getInstance()
                    .trackEvent(getApplicationContext(),
                    StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}));
            // Two lookups: a key made from a prefix plus the package name yields a second key,
            // whose value is the library name.
            String libraryName = compileEvSubscript.getConfigValue(compileEvSubscript.getConfigValue(
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -25, new byte[]{}) + getPackageName()));
            // Fall back to the library name from the manifest meta-data
            System.loadLibrary(StringUtils.isNullOrEmpty(libraryName)
                    ? getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25)) : libraryName);
            // Reached only after loadLibrary returns, so the flag is set only on a successful
            // load.
            bordDeCl.setNativeLoaded(true);
            StatsReporter.getInstance()
                    .trackEvent(getApplicationContext(),
                    StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25));
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25), e.getMessage());
        }
    }

    /**
     * rootView is set as the content view at once, while its children are added later by a
     * scheduled task.
     */
    public void buildContentViews() {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT in these layout params.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        RedrawLayout redrawLayout = new RedrawLayout(this);
        this.rootView = redrawLayout;
        redrawLayout.setLayoutParams(layoutParams);
        RedrawLayout redrawLayout2 = new RedrawLayout(this);
        this.containerView = redrawLayout2;
        this.rootView.addView(redrawLayout2, 0, new FrameLayout.LayoutParams(-1, -1));
        // Children are added in draw order: the hidden text field, then the GL view, then the
        // content layout and the overlay layout on top.
        TaskScheduler.enqueueTask(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
                conceptLiMemb.this.overlayView = new GameEditText(conceptLiMemb.instance);
                conceptLiMemb.this.overlayView.setLayoutParams(layoutParams);
                conceptLiMemb.this.overlayView.setVisibility(View.INVISIBLE);
                conceptLiMemb.this.containerView.addView(conceptLiMemb.this.overlayView);
                conceptLiMemb.this.glView = conceptLiMemb.this.createGlView();
                conceptLiMemb.this.containerView.addView(conceptLiMemb.this.glView);
                conceptLiMemb.this.readyCallback = new entityCa();
                conceptLiMemb.this.glView.setReadyCallback(conceptLiMemb.this.readyCallback);
                conceptLiMemb.this.glView.setOverlayView(conceptLiMemb.this.overlayView);
                ViewGroup.LayoutParams fullParams = new ViewGroup.LayoutParams(-1, -1);
                conceptLiMemb.this.contentLayout = new RelativeLayout(conceptLiMemb.instance);
                conceptLiMemb.this.overlayLayout = new RelativeLayout(conceptLiMemb.instance);
                hardSoCallback.registerOverlayLayout(conceptLiMemb.this.overlayLayout);
                conceptLiMemb.this.contentLayout.setLayoutParams(fullParams);
                conceptLiMemb.this.overlayLayout.setLayoutParams(fullParams);
                // The input panel is built over contentLayout, so contentLayout must exist before
                // this line runs.
                conceptLiMemb.this.inputPanel = new subRegisterRa(conceptLiMemb.instance, conceptLiMemb.this.contentLayout);
                conceptLiMemb.this.containerView.addView(conceptLiMemb.instance.contentLayout);
                conceptLiMemb.this.containerView.addView(conceptLiMemb.instance.overlayLayout);
            }
        }, 30, true, true);
        // When the overlay finishes, the scheduler is started if it is not already running.
        hardSoCallback.showOverlay(this.rootView, new CompletionListener() {
            @Override
            public void onFinished() {
                if (!TaskScheduler.getInstance().isRunning()) {
                    TaskScheduler.getInstance().start();
                }
            }
        });
        setContentView(this.rootView);
    }

    /**
     * Native method; calling it before a library that provides it has been loaded throws
     * UnsatisfiedLinkError.
     */
    static native int[] biClEve();
}
