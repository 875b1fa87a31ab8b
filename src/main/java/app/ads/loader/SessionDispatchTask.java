/*
 * Decides, when run, whether a session event reaches the loader's logSessionEvent. Each check
 * pairs an AppSettings flag with a set of codes; a match logs one line with the loader's key and
 * drops the event. An event no check catches is passed on with the source and timestamp fixed at
 * construction.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class SessionDispatchTask implements Runnable {
    final AdLoader owner;
    final int code;
    final int source;
    final long timestamp;

    SessionDispatchTask(AdLoader owner, int code, int source, long timestamp) {
        this.owner = owner;
        this.code = code;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // Codes 0, 8 and 10 are dropped when flag 09 is set or the loader is ad-free; other codes
        // go on to the next checks.
        if (AppSettings.isFlag09() || owner.adFree) {
            if (code == 0 || code == 8 || code == 10) {
                AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 43, new byte[]{}), owner.buildKey() + StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 43));
                return;
            }
        }
        // && binds tighter than ||, so this reads as (flag 29 and code 1) or (flag 36 and code
        // 11).
        if (AppSettings.isFlag29() && code == 1 || AppSettings.isFlag36() && code == 11) {
            AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 43, new byte[]{}), owner.buildKey() + StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 43));
            return;
        }
        if (AppSettings.isFlag48() && (code == 2 || code == 6 || code == 7 || code == 9)) {
            AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 43, new byte[]{}), owner.buildKey() + StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 43));
            return;
        }
        if (AppSettings.isFlag19() && (code == 3 || code == 4 || code == 5)) {
            AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 43, new byte[]{}), owner.buildKey() + StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 43));
            return;
        }
        owner.logSessionEvent(source, code, timestamp);
    }
}
