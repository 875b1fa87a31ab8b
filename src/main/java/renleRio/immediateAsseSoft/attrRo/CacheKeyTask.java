/*
 * Runnable that logs its message under diForCandidate.TAG and then passes it to
 * AdsSessionHolder.setCacheKey. The value is fixed at construction and is read only when the task
 * runs.
 */
package renleRio.immediateAsseSoft.attrRo;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

import app.ads.bridge.AdsSessionHolder;

/**
 * Logs the value and passes it to AdsSessionHolder.
 */
class CacheKeyTask implements Runnable {

  final String message;

  CacheKeyTask(String message) {
    this.message = message;
  }

  public void run() {
    AppLogger.logDebug(diForCandidate.TAG, StringDecoder.decodeWithLeadingSeed((byte) -42, new byte[]{}, new byte[]{}) + message);
    AdsSessionHolder.setCacheKey(message);
  }
}
