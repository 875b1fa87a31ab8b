package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.opengl.GLSurfaceView;

/** The game's GL view: the engine's renderer draws into it, and the invisible overlay view takes the keyboard for it. */
public class plOpCompatible extends GLSurfaceView {

    entityCa listener;
    RequestCallback overlayView;
    private boolean renderFlag = true;
    boolean editingText;

    public plOpCompatible(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setFocusableInTouchMode(true);
    }

    /** Continuous rendering when set (the default), else only on request. */
    public void setRenderFlag(boolean flag) {
        renderFlag = flag;
        if (listener != null) {
            setRenderMode(flag ? RENDERMODE_CONTINUOUSLY : RENDERMODE_WHEN_DIRTY);
        }
    }

    public void setReadyCallback(entityCa renderer) {
        listener = renderer;
        setRenderer(renderer);
        setRenderMode(renderFlag ? RENDERMODE_CONTINUOUSLY : RENDERMODE_WHEN_DIRTY);
    }

    public void setOverlayView(RequestCallback view) {
        overlayView = view;
    }

    /** Set while a text field over the view is being edited. */
    public void setEditingText(boolean editing) {
        editingText = editing;
    }

    /** Hands the accelerometer's values to the engine on the GL thread. */
    public static void onAcceleration(final float x, final float y, final float z, final long timestamp) {
        bordDeCl.postToMainThread(new Runnable() {
            @Override
            public void run() {
                geHookPixel.roSubscriptDefer(x, y, z, timestamp);
            }
        });
    }
}
