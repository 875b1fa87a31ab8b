package app.ads.loader;

class ApplyAndFinishTask implements Runnable {

  final AdLoader controller;

  ApplyAndFinishTask(final AdLoader controller) {
    this.controller = controller;

  }

  @Override()
  public void run() {
    this.controller.markClosedTime(this.controller.buildKey());
    this.controller.onClosed();
  }
}
