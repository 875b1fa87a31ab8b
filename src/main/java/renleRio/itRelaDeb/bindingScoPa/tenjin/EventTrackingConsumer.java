package renleRio.itRelaDeb.bindingScoPa.tenjin;

import java.util.function.Consumer;

/**
 * Hands a string event to the tracker.
 */
class EventTrackingConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.trackEvent(eventName);
    }
}
