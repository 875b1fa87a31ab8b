/*
 * Turns the engine's video calls into numbered Handler messages and keeps the VideoPlayer views
 * those messages act on. Each public static method packs the video index in arg1, a flag, offset
 * or assets value in arg2 and any Rect or path in obj, then sends it through the single instance's
 * WeakViewHandler. Most package methods look the player up in the shared index map and skip an
 * unknown index. bordDeCl.init must set instance before the engine calls any static method.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.graphics.Rect;
import android.util.SparseArray;
import android.widget.FrameLayout;

/**
 * The engine's video views: each a {@link VideoPlayer} over the GL view, known by its index. The engine's calls become
 * messages that {@link WeakViewHandler} carries out on the UI thread; the views' events go back to the engine.
 */
class ViewHost {

    /**
     * Set by bordDeCl.init; every static sender reads it, so a call made before that throws
     * NullPointerException.
     */
    static ViewHost instance;
    final conceptLiMemb activity;
    final WeakViewHandler handler;
    /**
     * Maps each video index to its view; it is keyed by int, so indexes need not be contiguous.
     */
    final SparseArray<VideoPlayer> players = new SparseArray<>();

    /** Made on the UI thread, whose looper its handler uses. */
    ViewHost(conceptLiMemb activity) {
        this.activity = activity;
        this.handler = new WeakViewHandler(this);
    }

    /**
     * Builds a message with what as the code, index as arg1 and arg as arg2, and queues it on the
     * handler's looper; the call returns before the message is handled.
     */
    static void send(int what, int index, int arg, Object obj) {
        instance.handler.obtainMessage(what, index, arg, obj).sendToTarget();
    }

    public static void createVideo(int index) {
        send(0, index, 0, null);
    }

    public static void removeVideo(int index) {
        send(1, index, 0, null);
    }

    /** The video's file path or URL; fromAssets reads it from the app's assets. */
    public static void setVideoSource(int index, boolean fromAssets, String path) {
        // The flag travels as arg2, 1 for assets and 0 otherwise, and setPlayerSource tests it for
        // exactly 1.
        send(2, index, fromAssets ? 1 : 0, path);
    }

    public static void setVideoRect(int index, int left, int top, int width, int height) {
        // Width and height ride in the Rect's right and bottom fields; the Rect only carries the
        // four numbers.
        send(3, index, 0, new Rect(left, top, width, height));
    }

    public static void startVideo(int index) {
        send(4, index, 0, null);
    }

    public static void pauseVideo(int index) {
        send(5, index, 0, null);
    }

    public static void stopVideo(int index) {
        send(6, index, 0, null);
    }

    public static void resumeVideo(int index) {
        send(7, index, 0, null);
    }

    public static void seekVideo(int index, int msec) {
        // The offset in milliseconds travels as arg2.
        send(8, index, msec, null);
    }

    public static void setVideoVisible(int index, boolean visible) {
        send(9, index, visible ? 1 : 0, null);
    }

    public static void restartVideo(int index) {
        send(10, index, 0, null);
    }

    public static void setVideoKeepRatio(int index, boolean keepRatio) {
        send(11, index, keepRatio ? 1 : 0, null);
    }

    public static void setVideoFullScreen(int index, boolean fullScreen, int width, int height) {
        // For example, setVideoFullScreen(2, true, 1920, 1080) sends code 12 with arg1 2, arg2 1
        // and Rect(0, 0, 1920, 1080), whose right and bottom carry the size.
        send(12, index, fullScreen ? 1 : 0, new Rect(0, 0, width, height));
    }

    /** Lays every video out again, as after the screen's size changed. */
    public static void layoutVideos() {
        // Code 1000 names no single video, so the index is sent as 0.
        send(1000, 0, 0, null);
    }

    void createPlayer(int index) {
        // Each player gets its own forwarder bound to this host, so its events come back through
        // here.
        VideoPlayer player = new VideoPlayer(activity, index, new VideoEventForwarder(this));
        players.put(index, player);
        // The view is added to the container at a 0 x 0 layout size.
        activity.containerView.addView(player, new FrameLayout.LayoutParams(0, 0));
    }

    void removePlayer(int index) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            // The entry leaves the map before the release and the view removal, so later messages
            // for this index find nothing and do nothing.
            players.remove(index);
            player.release();
            activity.containerView.removeView(player);
        }
    }

    void setPlayerSource(int index, int fromAssets, String path) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            player.setSource(path, fromAssets == 1);
        }
    }

    void setPlayerFrame(int index, int left, int top, int width, int height) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            player.setVideoFrame(left, top, width, height);
        }
    }

    void startPlayer(int index) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            player.start();
        }
    }

    void pausePlayer(int index) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            player.pause();
        }
    }

    void stopPlayer(int index) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            player.stop();
        }
    }

    void resumePlayer(int index) {
        VideoPlayer player = players.get(index);
        // Only a paused player starts again, and in any other state the message is ignored;
        // startPlayer, by contrast, calls start in any state.
        if (player != null && player.currentState == VideoPlayer.STATE_PAUSED) {
            player.start();
        }
    }

    void seekPlayer(int index, int msec) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            player.seekTo(msec);
        }
    }

    void setPlayerVisible(int index, boolean visible) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            player.setVisibility(visible ? VideoPlayer.VISIBLE : VideoPlayer.INVISIBLE);
        }
    }

    void restartPlayer(int index) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            // Seeking to 0 before starting makes the video play from the beginning, whatever its
            // position.
            player.seekTo(0);
            player.start();
        }
    }

    void setPlayerKeepRatio(int index, boolean keepRatio) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            player.keepRatio = keepRatio;
            // This applies the new flag at once, instead of waiting for the next layout.
            player.applyVideoSize();
        }
    }

    void setPlayerFullScreen(int index, boolean fullScreen, int width, int height) {
        VideoPlayer player = players.get(index);
        if (player != null) {
            player.setFullScreen(fullScreen, width, height);
        }
    }

    void layoutPlayers() {
        // Re-applies the size of every player, walking the sparse array by position; with no
        // players nothing runs.
        for (int i = 0; i < players.size(); i++) {
            players.valueAt(i).applyVideoSize();
        }
    }

    /** The engine's side, on the GL thread: video {@code index} had the event. */
    static native void videoEvent(int index, int event);
}
