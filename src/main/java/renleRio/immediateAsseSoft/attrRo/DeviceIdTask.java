/*
 * Runnable that logs its message under diForCandidate.TAG and then passes it to
 * AdsSessionHolder.setDeviceId. The message is fixed when the task is built.
 */
package renleRio.immediateAsseSoft.attrRo;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

import app.ads.bridge.AdsSessionHolder;

class DeviceIdTask implements Runnable {
  final String message;

  DeviceIdTask(String message) {
    this.message = message;
  }

  @Override public void run() {
    AppLogger.logDebug(diForCandidate.TAG, StringDecoder.decodeWithMiddleSeed(new byte[]{}, (byte) -42, new byte[]{}) + message);

    AdsSessionHolder.setDeviceId(message);
  }
}
