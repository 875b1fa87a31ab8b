package app.core.purchases;

import android.opengl.GLSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

/** Test shadow of the GL view's event queue: keeps each task posted for the engine, then runs it (the native call). */
@Implements(GLSurfaceView.class)
public class EngineQueue extends ShadowGLSurfaceView {
    public static final List<Runnable> posted = new CopyOnWriteArrayList<>();

    @Implementation
    public void queueEvent(Runnable r) {
        posted.add(r);
        r.run();
    }

    public static <T> List<T> posted(Class<T> type) {
        List<T> list = new java.util.ArrayList<>();
        for (Runnable r : posted) {
            if (type.isInstance(r)) {
                list.add(type.cast(r));
            }
        }
        return list;
    }
}
