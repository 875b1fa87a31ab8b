/*
 * Runnable that records the show time under the loader's current key, then shows the banner in the
 * captured Activity.
 */
package app.ads.loader;

import android.app.Activity;

class ShowTask implements Runnable {
    final AdLoader controller;
    final Activity activity;
    ShowTask(AdLoader controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        controller.markShowTime(controller.buildKey());
        controller.showBanner(this.activity);
    }
}
