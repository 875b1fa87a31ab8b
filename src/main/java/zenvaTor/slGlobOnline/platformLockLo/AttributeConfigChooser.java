/*
 * Builds an EGL attribute list from the engine's six channel sizes, in the order red, green, blue,
 * alpha, depth and stencil, and requires an OpenGL ES 2 renderable config. chooseConfig takes the
 * first match EGL returns and throws when there is none.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/** Chooses the EGL config with the engine's red, green, blue, alpha, depth and stencil sizes. */
class AttributeConfigChooser implements GLSurfaceView.EGLConfigChooser {

    /**
     * EGL10 has no ES 2 bit, so the value EGL14 defines for EGL_OPENGL_ES2_BIT is given here.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private final int[] attributes;

    AttributeConfigChooser(int[] config) {
        // A key-value list ended by EGL_NONE; config needs at least six entries or indexing throws
        // ArrayIndexOutOfBoundsException.
        attributes = new int[]{EGL10.EGL_RED_SIZE, config[0], EGL10.EGL_GREEN_SIZE, config[1],
                EGL10.EGL_BLUE_SIZE, config[2], EGL10.EGL_ALPHA_SIZE, config[3],
                EGL10.EGL_DEPTH_SIZE, config[4], EGL10.EGL_STENCIL_SIZE, config[5],
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is requested; count[0] of 0 means nothing matched even when the call
        // itself succeeds.
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new IllegalArgumentException("no EGL config matches the engine's");
        }
        return configs[0];
    }
}
