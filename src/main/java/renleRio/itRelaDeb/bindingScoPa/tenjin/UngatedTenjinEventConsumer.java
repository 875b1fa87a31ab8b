/*
 * Sends a named event to Tenjin only when TenjinTracker.isActive(false) returns true and an SDK
 * instance exists. It differs from the gated consumer only in that argument.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

/**
 * Tenjin event consumer that sends when TenjinTracker.isActive(false) allows it.
 */
class UngatedTenjinEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (TenjinTracker.isActive(false)) {
            TenjinSDK sdk = TenjinTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
