/*
 * Sends one ad impression to Tenjin by comparing data.platform with two decoded strings. A match
 * on the first string uses the AppLovin impression call, and a match on the second uses the TopOn
 * call. Each call is followed by an info log, and a platform that matches neither string is
 * dropped silently.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import app.resources.StringDecoder;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * Routes an ad impression to the matching platform-specific Tenjin call.
 */
class AdImpressionDataConsumer implements Consumer<AdImpressionData> {
    @Override
    public void accept(AdImpressionData data) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        // data.platform must be non-null because equals is called on it. If both decoded strings
        // were to match, this first branch wins.
        if (data.platform.equals(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 69, new byte[] {}))) {
            sdk.eventAdImpressionAppLovin(data.adObject);
            // Both branches log the same tag and message from identical decode calls, so the log
            // does not show which SDK call ran.
            AppLogger.logInfo(
                    StringDecoder.decodeKeyFirst((byte) 69, new byte[] {}, new byte[] {}),
                    StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 69, new byte[] {}));
        } else if (data.platform.equals(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 69))) {
            sdk.eventAdImpressionTopOn(data.adObject);
            AppLogger.logInfo(
                    StringDecoder.decodeKeyFirst((byte) 69, new byte[] {}, new byte[] {}),
                    StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 69, new byte[] {}));
        }
    }
}
