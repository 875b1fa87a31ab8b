/*
 * Receives string events through the StringCallback interface and logs each one with the same
 * decode calls used by the logging consumer. It then passes the event to Tenjin's eventWithName.
 * Logging runs before the SDK null check, so an event is still logged when no SDK exists and
 * nothing is sent.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import app.resources.StringDecoder;

import com.tenjin.android.TenjinSDK;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

/**
 * Event callback that logs each string event and sends it via Tenjin.
 */
class TenjinEventSubscriber implements renleRio.itRelaDeb.bindingScoPa.StringCallback {
    @Override
    public void onEvent(String eventName) {
        AppLogger.logInfo(
                StringDecoder.decodeKeyFirst((byte) 69, new byte[] {}, new byte[] {}),
                StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 69) + eventName);
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }
}
