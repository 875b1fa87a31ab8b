/*
 * Handler callback that fans each main-thread message out to the owning dispatcher's listeners,
 * passing every one the message's what and obj. If the list is null or empty, nothing is
 * delivered.
 */
package renleRio.itRelaDeb.bindingScoPa.deContextCo;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.Iterator;

class MessageCallback implements Handler.Callback {
    final EventDispatcher owner;

    MessageCallback(final EventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(@NonNull final Message message) {
        if(this.owner.listeners != null) {
            if(!this.owner.listeners.isEmpty()) {
                Iterator<Listener> iterator = this.owner.listeners.iterator();

                while(iterator.hasNext()) {
                    final Listener listener = iterator.next();
                    listener.onMessage(message.what, message.obj);
                }
            }
        }
        // Returning false lets the Handler also run its own handleMessage after the listeners are
        // notified.
        return false;
    }
}
