/*
 * Sends a named event to Tenjin only when TenjinTracker.isActive(true) returns true and an SDK
 * instance exists. Otherwise the event is dropped without error.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

/**
 * Tenjin event consumer that sends when TenjinTracker.isActive(true) allows it.
 */
class GatedTenjinEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (TenjinTracker.isActive(true)) {
            TenjinSDK sdk = TenjinTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
