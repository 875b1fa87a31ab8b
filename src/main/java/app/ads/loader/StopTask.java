/*
 * Runnable that calls stop on the AdLoader it was built with.
 */
package app.ads.loader;

class StopTask implements Runnable {

  final AdLoader controller;

  @Override()
  public void run() {
    this.controller.stop();
  }

  StopTask(final AdLoader controller) {
    this.controller = controller;

  }
}
