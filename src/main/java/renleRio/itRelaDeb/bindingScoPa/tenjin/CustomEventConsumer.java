package renleRio.itRelaDeb.bindingScoPa.tenjin;

import java.util.function.Consumer;

/**
 * Forwards a string event to the tracker.
 */
class CustomEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.trackCustomEvent(eventName);
    }
}
