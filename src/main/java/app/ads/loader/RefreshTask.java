/*
 * Runnable that calls requestOverlayLayout on the AdLoader given at construction.
 */
package app.ads.loader;

class RefreshTask implements Runnable {

  final AdLoader controller;

  RefreshTask(final AdLoader controller) {
    this.controller = controller;

  }

  @Override()
  public void run() {
    this.controller.requestOverlayLayout();
  }
}
