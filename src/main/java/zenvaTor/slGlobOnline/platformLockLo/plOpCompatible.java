package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

/** The game's GL view: the engine's renderer draws into it, and the invisible overlay view takes the keyboard for it. */
public class plOpCompatible extends GLSurfaceView {

    entityCa engineRenderer;
    GameEditText overlayView;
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
        if (engineRenderer != null) {
            setRenderMode(flag ? RENDERMODE_CONTINUOUSLY : RENDERMODE_WHEN_DIRTY);
        }
    }

    public void setReadyCallback(entityCa renderer) {
        engineRenderer = renderer;
        setRenderer(renderer);
        setRenderMode(renderFlag ? RENDERMODE_CONTINUOUSLY : RENDERMODE_WHEN_DIRTY);
    }

    public void setOverlayView(GameEditText view) {
        overlayView = view;
    }

    /** Set while a text field over the view is being edited. */
    public void setEditingText(boolean editing) {
        editingText = editing;
    }

    /** Hands the touches to the engine on the GL thread: a pointer down with its position, every pointer as they move, the id of a pointer lifted, a flush when the gesture is cancelled. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                queueEvent(new PointerDownTask(this, event.getPointerId(index), event.getX(index), event.getY(index)));
                break;
            case MotionEvent.ACTION_MOVE:
                int count = event.getPointerCount();
                int[] ids = new int[count];
                float[] xs = new float[count];
                float[] ys = new float[count];
                for (int i = 0; i < count; i++) {
                    ids[i] = event.getPointerId(i);
                    xs[i] = event.getX(i);
                    ys[i] = event.getY(i);
                }
                queueEvent(new PointerMoveTask(this, ids, xs, ys));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                queueEvent(new PointerUpTask(this, event.getPointerId(index)));
                break;
            case MotionEvent.ACTION_CANCEL:
                queueEvent(new TouchCancelTask(this));
                break;
        }
        return true;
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
