/*
 * Forwards each report callback to the native streamHe routine, deferred through runSafely.
 */
package renleRio.immediateAsseSoft.attrRo;

import app.ads.bridge.ReportCallback;

class StreamEventForwarder implements ReportCallback {

  @Override
  public void onReport(String tag, Integer type, String message) {

    class ForwarderRunnable implements Runnable {

      public void run() {
        // Unboxing makes a null type fail when this runs, not at report time.
        diForCandidate.streamHe(tag, type, message);
      }
    }
    Runnable task = new ForwarderRunnable();
    diForCandidate.runSafely(task);

  }
  
}
