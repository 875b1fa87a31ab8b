/*
 * Wraps a MediaPlayer that draws into this SurfaceView. setSource releases any old player, sets
 * the data source from the assets or a path, and prepares the new player asynchronously. start,
 * pause, stop and seekTo act at once only on a prepared player; otherwise they record targetState
 * or seekWhenPrepared. Playing, pausing, stopping, the end of the video and errors are reported to
 * the listener with the view's index. The view's layout comes from its frame or the full screen,
 * optionally keeping the video's ratio.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import renleRio.asDesSta.common.util.AppLogger;

/** One video view of the engine: a MediaPlayer drawing into a surface over the GL view, within the frame the engine gives it. */
class VideoPlayer extends SurfaceView implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * currentState values: isReady treats PREPARED and every higher value as ready, so the order
     * of these numbers matters.
     */
    static final int STATE_ERROR = -1;
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;
    static final int STATE_COMPLETED = 5;
    // the events the engine is told of
    static final int EVENT_PLAYING = 0;
    static final int EVENT_PAUSED = 1;
    static final int EVENT_STOPPED = 2;
    static final int EVENT_COMPLETED = 3;

    final int index;
    final VideoEventListener listener;
    /**
     * Null before setSource and after release; each use either checks it or goes through isReady.
     */
    MediaPlayer mediaPlayer;
    MediaPlayer.OnPreparedListener onPreparedListener;
    int currentState = STATE_IDLE;
    /**
     * What was last asked for, recorded even when the player could not act on it yet.
     */
    int targetState = STATE_IDLE;
    /**
     * Seek position held while the player is not ready; reset to 0 after a seek made directly.
     */
    int seekWhenPrepared;
    /**
     * Video size, used only for the ratio in applyVideoSize; a value of 0 turns the fitting off.
     */
    int videoWidth;
    int videoHeight;
    boolean keepRatio;
    /**
     * Frame given to the view, used when not full screen.
     */
    int frameLeft;
    int frameTop;
    int frameWidth;
    int frameHeight;
    private boolean fullScreen;
    private int screenWidth;
    private int screenHeight;
    /**
     * Current surface, or null while none exists; a new player gets it in setSource, or later in
     * surfaceCreated.
     */
    private SurfaceHolder surfaceHolder;

    VideoPlayer(Context context, int index, VideoEventListener listener) {
        super(context);
        this.index = index;
        this.listener = listener;
        // Puts this video surface above the GL view's surface, so the video shows over the game.
        setZOrderMediaOverlay(true);
        // The view follows its own surface's life, so the player's display is attached and
        // detached with it.
        getHolder().addCallback(this);
    }

    void setSource(String path, boolean fromAssets) {
        // Any earlier player is released first, so one view has at most one player.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            if (fromAssets) {
                // An asset is opened as a descriptor with an offset and length, because it may lie
                // inside the package file.
                AssetFileDescriptor file = getContext().getAssets().openFd(path);
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } else {
                mediaPlayer.setDataSource(path);
            }
            // If the surface does not exist yet, surfaceCreated attaches it later.
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            // Set before prepareAsync, so the state already says PREPARING when preparation
            // finishes.
            currentState = STATE_PREPARING;
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // Any IOException or runtime exception during setup is logged and leaves the view in
            // STATE_ERROR; no event is sent.
            AppLogger.logWarning(getClass().getSimpleName(), e.getMessage());
            currentState = STATE_ERROR;
        }
    }

    boolean isReady() {
        return mediaPlayer != null && currentState >= STATE_PREPARED;
    }

    void start() {
        // Playing starts only when the player is prepared; either way, targetState records the
        // request.
        if (isReady()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            // Sent on each start that runs, including a start while already playing.
            listener.onVideoEvent(index, EVENT_PLAYING);
        }
        targetState = STATE_PLAYING;
    }

    void pause() {
        // Only a playing video is paused and reported; pausing a paused one sends nothing.
        if (isReady() && currentState == STATE_PLAYING) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
            listener.onVideoEvent(index, EVENT_PAUSED);
        }
        targetState = STATE_PAUSED;
    }

    void stop() {
        // Stop is a pause plus a seek to 0, reported as EVENT_STOPPED; the player stays prepared,
        // so start plays again from the beginning.
        if (isReady()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            currentState = STATE_PAUSED;
            listener.onVideoEvent(index, EVENT_STOPPED);
        }
        targetState = STATE_PAUSED;
    }

    void seekTo(int msec) {
        // A seek made before the player is ready is remembered, and a later call replaces it.
        if (isReady()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    void release() {
        if (mediaPlayer != null) {
            // currentState returns to IDLE even when there was no player, which makes isReady
            // false.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentState = STATE_IDLE;
    }

    void setVideoFrame(int left, int top, int width, int height) {
        frameLeft = left;
        frameTop = top;
        frameWidth = width;
        frameHeight = height;
        // Every frame or screen change re-lays the view at once.
        applyVideoSize();
    }

    void setFullScreen(boolean full, int width, int height) {
        fullScreen = full;
        screenWidth = width;
        screenHeight = height;
        applyVideoSize();
    }

    /** Places the view in its frame (or the whole screen); keeping the ratio it is the largest video size that fits, centred. */
    void applyVideoSize() {
        // Full screen ignores the frame and uses the screen size passed to setFullScreen.
        int left = fullScreen ? 0 : frameLeft;
        int top = fullScreen ? 0 : frameTop;
        int width = fullScreen ? screenWidth : frameWidth;
        int height = fullScreen ? screenHeight : frameHeight;
        if (keepRatio && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            // Ratios are compared by cross-multiplying. A video wider than the box fills the width
            // and is centred vertically; otherwise it fills the height and is centred
            // horizontally. Example: a 1920x1080 video in a 1000x1000 box gets height
            // 1000*1080/1920 = 562 and a top offset of (1000-562)/2 = 219.
            if (videoWidth * height > width * videoHeight) {
                int fitted = width * videoHeight / videoWidth;
                top += (height - fitted) / 2;
                height = fitted;
            } else {
                int fitted = height * videoWidth / videoHeight;
                left += (width - fitted) / 2;
                width = fitted;
            }
        }
        // Width and height become the exact layout size, and the margins place the view in the
        // parent FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        setLayoutParams(params);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Both states become COMPLETED, which isReady still treats as ready.
        currentState = STATE_COMPLETED;
        targetState = STATE_COMPLETED;
        listener.onVideoEvent(index, EVENT_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // An error reaches the listener as EVENT_STOPPED; returning true marks the error as
        // handled, so MediaPlayer does not also call onCompletion.
        currentState = STATE_ERROR;
        targetState = STATE_ERROR;
        listener.onVideoEvent(index, EVENT_STOPPED);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is kept so that a player made later in setSource can attach to it.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    /**
     * Surface size changes need nothing here, because the layout comes from applyVideoSize.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // The display is detached so the player stops drawing into the destroyed surface.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
