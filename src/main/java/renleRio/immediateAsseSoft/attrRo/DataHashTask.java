/*
 * Runnable that passes its message to AdsSessionHolder.setDataHash and logs it afterwards under
 * diForCandidate.TAG. Because the setter runs first, the value is set even if logging fails.
 */
package renleRio.immediateAsseSoft.attrRo;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

import app.ads.bridge.AdsSessionHolder;

/**
 * Passes the value to AdsSessionHolder and logs it.
 */
class DataHashTask implements Runnable {

  final String message;

  DataHashTask(String message) {
    this.message = message;
  }

  @Override public void run() {
    AdsSessionHolder.setDataHash(message);
    AppLogger.logDebug(diForCandidate.TAG, StringDecoder.decodeWithTrailingSeed(new byte[]{}, new byte[]{}, (byte) -41) + message);
  }
}
