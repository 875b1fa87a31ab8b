/*
 * Logs each event name and then forwards it to Tenjin's eventWithName, but only when
 * TenjinTracker.getSdk() returns an instance. With no SDK, both the log line and the send are
 * skipped.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import app.resources.StringDecoder;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * Tenjin event consumer that logs the event name before dispatching.
 */
class TenjinEventLoggingConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (sdk != null) {
            // The message is a decoded prefix followed directly by the event name, with no
            // separator added by this code.
            AppLogger.logInfo(
                    StringDecoder.decodeKeyFirst((byte) 69, new byte[] {}, new byte[] {}),
                    StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 69) + eventName);
            sdk.eventWithName(eventName);
        }
    }
}
