package app.ads.loader;

class SaveAndFinishTask implements Runnable {

  final AdLoader controller;

  @Override()
  public void run() {
    this.controller.recordStartTime(this.controller.buildKey());
    this.controller.onAdReady();
  }

  SaveAndFinishTask(final AdLoader controller) {
    this.controller = controller;

  }
}
