package app.ads.loader;

class ScheduleLoadTask implements Runnable {
    final AdLoader controller;
    ScheduleLoadTask(AdLoader controller) { this.controller = controller; }

    @Override
    public void run() {
        controller.loadAppOpenAd();
    }
}
