/*
 * A process-wide singleton, held by SingletonHolder, that delivers integer-coded events on the
 * main thread. dispatch wraps what and obj in a Message and sends it to a main-looper Handler,
 * whose MessageCallback passes the message to each registered listener in registration order.
 * Listeners live in a CopyOnWriteArrayList, so adding or removing one during a delivery does not
 * disturb the iteration already under way.
 */
package renleRio.itRelaDeb.bindingScoPa.deContextCo;

import app.resources.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import renleRio.asDesSta.common.util.AppLogger;

public class EventDispatcher {
    private static final String TAG;
    private Handler handler;

    /**
     * Null until the first addListener call. It is package-visible so that MessageCallback can
     * iterate it.
     */
    List<Listener> listeners;

    static {
        TAG = "";
    }

    public static EventDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean addListener(final Listener listener) {
        if(this.listeners == null) {
            this.listeners = new CopyOnWriteArrayList<>();
        }
        // A null listener is logged and rejected, although the list has already been created by
        // this point.
        if(listener == null) {
            AppLogger.logInfo(TAG, StringDecoder.decodeWithDataFirst(new byte[] {}, (byte)-88, new byte[] {}));
            return false;
        }
        boolean added;
        // Adding the same listener a second time returns false and keeps a single entry, so the
        // listener is notified once per event.
        if(this.listeners.contains(listener)) {
            added = false;
        } else {
            added = this.listeners.add(listener);
        }
        return added;
    }

    public void dispatch(final int what, final Object obj) {
        if(this.handler != null) {
            final Message message = this.handler.obtainMessage();
            message.what = what;
            message.obj = obj;
            // Delivery is asynchronous: listeners run later on the main thread, not inside this
            // call.
            this.handler.sendMessage(message);
        }
        else {
            AppLogger.logWarning(TAG, StringDecoder.decode((byte)-88, new byte[] {}, new byte[] {}));
        }
    }

    public boolean removeListener(final Listener listener) {
        boolean removed = false;
        if(listener != null) {
            if(this.listeners != null) {
                // Returns false when the listener was never added or when no listener has ever
                // been registered.
                removed = this.listeners.remove(listener);
            } else {
                removed = false;
            }
        }
        return removed;
    }

    /**
     * Package-private so that only SingletonHolder creates the shared instance. The handler uses
     * the main looper whichever thread triggers construction.
     */
    EventDispatcher() {
        if(this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(this));
        }
    }
}
