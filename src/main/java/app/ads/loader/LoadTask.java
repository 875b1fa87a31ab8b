/*
 * Runnable that calls reloadInterstitial on the AdLoader given at construction.
 */
package app.ads.loader;

class LoadTask implements Runnable {

  final AdLoader controller;

  LoadTask(final AdLoader controller) {
    this.controller = controller;

  }

  @Override()
  public void run() {
    this.controller.reloadInterstitial();
  }
}
