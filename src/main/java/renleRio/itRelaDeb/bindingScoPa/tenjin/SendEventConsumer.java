package renleRio.itRelaDeb.bindingScoPa.tenjin;

import java.util.function.Consumer;

/**
 * Sends a string event through the tracker.
 */
class SendEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.sendEvent(eventName);
    }
}
