/*
 * Posted by AdLoader.onAdHidden on the main looper: records the module's close time, then clears
 * its scheduled start-up ad flag.
 */
package app.ads.loader;

class AdClosedTask implements Runnable {

  final AdLoader controller;

  AdClosedTask(final AdLoader controller) {
    this.controller = controller;

  }

  @Override()
  public void run() {
    this.controller.markClosedTime(this.controller.buildKey());
    this.controller.onClosed();
  }
}
