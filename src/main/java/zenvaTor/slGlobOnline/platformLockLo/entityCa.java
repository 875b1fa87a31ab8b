package zenvaTor.slGlobOnline.platformLockLo;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** Stand-in for the engine's renderer on the GL thread: it clears the surface and notes when the game is ready. */
public class entityCa implements GLSurfaceView.Renderer {

    volatile boolean ready;
    int width;
    int height;

    void notifyReady() {
        ready = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        width = w;
        height = h;
        GLES20.glViewport(0, 0, w, h);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /** The engine's side of the view's touches, on the GL thread: a pointer lifted, every pointer's id and position, a pointer down, the gesture cancelled. */
    native void cancel(int id);

    native void deliver(int[] ids, float[] xs, float[] ys);

    native void updateViewport(int id, float x, float y);

    native void refresh();
}
