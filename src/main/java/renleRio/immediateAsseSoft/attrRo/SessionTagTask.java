/*
 * Runnable that sets its message as the session tag in AdsSessionHolder and then logs it under
 * diForCandidate.TAG. Because the setter runs first, the tag is set even if logging fails.
 */
package renleRio.immediateAsseSoft.attrRo;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

import app.ads.bridge.AdsSessionHolder;

/**
 * Passes the value to AdsSessionHolder and logs it.
 */
class SessionTagTask implements Runnable {
  final String message;

  SessionTagTask(String message) {
    this.message = message;
  }

  public void run() {
    AdsSessionHolder.setSessionTag(message);
    AppLogger.logDebug(
        diForCandidate.TAG, StringDecoder.decodeWithMiddleSeed(new byte[]{}, (byte) -42, new byte[]{}) + message);
  }
}
