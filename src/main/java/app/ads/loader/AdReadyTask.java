/*
 * Posted task that stamps the ready time under the loader's current key, then reports the ad as
 * ready.
 */
package app.ads.loader;

class AdReadyTask implements Runnable {

  final AdLoader controller;

  @Override()
  public void run() {
    this.controller.markReadyTime(this.controller.buildKey());
    this.controller.onAdReady();
  }

  AdReadyTask(final AdLoader controller) {
    this.controller = controller;

  }
}
