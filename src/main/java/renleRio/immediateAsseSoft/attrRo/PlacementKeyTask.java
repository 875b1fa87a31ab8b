/*
 * Runnable that logs its message under diForCandidate.TAG and then passes it to
 * AdsSessionHolder.setPlacementKey. The value is fixed at construction and is read only when the
 * task runs.
 */
package renleRio.immediateAsseSoft.attrRo;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

import app.ads.bridge.AdsSessionHolder;

/**
 * Logs the value and passes it to AdsSessionHolder.
 */
class PlacementKeyTask implements Runnable {

  final String message;

  PlacementKeyTask(String message) {
    this.message = message;
  }

  public void run() {
    AppLogger.logDebug(diForCandidate.TAG, StringDecoder.decodeWithLeadingSeed((byte) -42, new byte[]{}, new byte[]{}) + message);
    AdsSessionHolder.setPlacementKey(message);
  }
}
